/*
 * Shows a two-row menu whose rows open the play screen or the teach screen, and puts a banner ad
 * into the adonView container. onCreate inflates the layout first, then listviews wires the list,
 * then the banner is built and its ad requested; the list and ad lookups must follow
 * setContentView because they search the inflated layout.
 */
package little.mouth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class main extends Activity {
	
	LinearLayout layout;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        listviews();

        //加入廣告
        LinearLayout layout = findViewById(R.id.adonView);
        //建立 AdView 物件
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        //將 AdView 物件加入版面配置中
        layout.addView(adView);
        
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
        
    }
    
    private ListView list;
    /**
     * Row labels in display order; their indices are the positions tested in onItemClick, so
     * reordering them changes which screen each row opens.
     */
    private String[] strs = {
    		"開始PLAY",
    		"教學TEACH"
    };
    
    protected void listviews() {
        list = findViewById(R.id.listView1);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 opens play and position 1 opens teach; any other position does
				// nothing.
				switch(position){
				case 0:
					Intent intent = new Intent();
		            intent.setClass(main.this, play.class);
		            startActivity(intent);
					break;
				case 1:
					Intent intent1 = new Intent();
		            intent1.setClass(main.this, teach.class);
		            startActivity(intent1);
					break;
				}
			}
		});
    }
}
