/*
 * Plays three short sound clips from three buttons and toggles a looping background track from a
 * fourth, with a banner ad below. onCreate loads the clips into one SoundPool and creates the
 * MediaPlayer before addListener wires the buttons, so each click handler finds its sound id and
 * player ready; both players are released when the screen ends.
 */
package little.mouth;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class play extends Activity {
	
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	
	LinearLayout layout;
	SoundPool sp1,sp2,sp3;
	/**
	 * Ids returned by sp1.load, one per clip, passed to sp1.play by the matching button.
	 */
	int poSoundId,zSoundId,paSoundId;
	MediaPlayer mp;
	/**
	 * 0 while the track is stopped and 1 while it plays; it starts at 0, so the first press of
	 * button4 starts the music.
	 */
	int musicState; 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        
        // Up to 3 clips can sound at the same time; the last argument is the sample-rate quality.
        sp1 = new SoundPool(3,AudioManager.STREAM_SYSTEM,10);
		
        button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button4 = findViewById(R.id.button4);
		button3 = findViewById(R.id.button3);
     
        poSoundId = sp1.load(getBaseContext(), R.raw.po, 0);
		zSoundId = sp1.load(getBaseContext(), R.raw.z, 0);
		paSoundId = sp1.load(getBaseContext(), R.raw.pa, 0);
		 
		mp = MediaPlayer.create(getBaseContext(),R.raw.demo1);
		// Looping keeps the track repeating until button4 stops it.
		mp.setLooping(true);
        
        addListener();
        
        //加入廣告
        LinearLayout layout = findViewById(R.id.adonView);
        //建立 AdView 物件
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        //將 AdView 物件加入版面配置中
        layout.addView(adView);
        
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
		if((keyCode==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount()==0)) {
			mp.release();
			sp1.release();
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		// Leaving by rotation, or a screen that the system closes, releases both players too.
		mp.release();
		sp1.release();
		super.onDestroy();
	}
    
    //監聽OnClick事件
    protected void addListener() {
    	
    	button1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				//播放po音效，左聲道與右聲道音量均為5，優先順序為0(一般)，不重複(0)，播放速率為最正常的1
				sp1.play(poSoundId, 5, 5, 0, 0, 1);
			}
		});
    	
    	button2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				sp1.play(zSoundId, 5, 5, 0, 0, 1);
			}
		});
    	
    	button3.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				sp1.play(paSoundId, 5, 5, 0, 0, 1); 
			}
		});
    	
    	button4.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(musicState == 0){  
			           musicState = 1;  
			           mp.start();  
			    }  
			    else{  
			           musicState = 0;  
			           // After stop the MediaPlayer must be prepared again before start can work,
			           // so it is prepared and rewound here for the next press.
			           mp.stop();  
			           try {  
			              mp.prepare();  
			              mp.seekTo(0);
			           }  
			           catch (Throwable t) {  
			           }  
			    } 
			}
		});
		
	}
}
