/*
 * Shows the teaching layout and places a banner ad into its adonView container, built and
 * requested once when the screen is created.
 */
package little.mouth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class teach extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach);
        
      //加入廣告
        LinearLayout layout = findViewById(R.id.adonView);
        //建立 AdView 物件
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        //將 AdView 物件加入版面配置中
        layout.addView(adView);
        
        // The request is sent after the view is added to the layout; a new AdRequest carries no
        // extra options.
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
        
	}

}
