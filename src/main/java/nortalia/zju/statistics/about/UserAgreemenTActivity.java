/*
 * Displays a full-screen web view that loads one of two bundled HTML pages. The page is chosen
 * from the int "type" extra of the launching intent once the layout is set.
 */
package nortalia.zju.statistics.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import nortalia.zju.statistics.R;

/**
 * 用户协议
 *
 */
public class UserAgreemenTActivity extends Activity {

    private WebView tv_agreement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏，必须在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_agreement);
        initView();
    }

    private void initView() {
        tv_agreement = findViewById(R.id.tv_agreement);
        int type = getIntent().getIntExtra("type",0);

        // Types 1 and 2 map to the user and privacy agreement files under assets, and any other
        // value, including the default 0, loads nothing.
        switch (type){
            case 1:
                tv_agreement.loadUrl("file:android_asset/用户协议.html");
                break;
            case 2:
                tv_agreement.loadUrl("file:android_asset/APP隐私协议.html");
                break;
        }


    }
}
