package little.mouth;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int adonView=0x7f060000;
        public static final int button1=0x7f060004;
        public static final int button2=0x7f060005;
        public static final int button3=0x7f060006;
        public static final int button4=0x7f060002;
        public static final int imageView1=0x7f060009;
        public static final int linearLayout1=0x7f060003;
        public static final int linearLayout2=0x7f060007;
        public static final int listView1=0x7f060001;
        public static final int textView1=0x7f060008;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int play=0x7f030001;
        public static final int teach=0x7f030002;
    }
    public static final class raw {
        public static final int demo1=0x7f040000;
        public static final int pa=0x7f040001;
        public static final int po=0x7f040002;
        public static final int z=0x7f040003;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
