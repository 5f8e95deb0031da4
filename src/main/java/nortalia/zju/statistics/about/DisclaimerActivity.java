/*
 * Shows a full-screen disclaimer whose text is built from a string resource only when the
 * launching intent carries type 1. onCreate sets the window flags and layout, then initView fills
 * the text view.
 */
package nortalia.zju.statistics.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import nortalia.zju.statistics.R;

/**
 * 免责声明
 *
 */
public class DisclaimerActivity extends Activity {

    private TextView tv_disclaimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏，必须在setContentView之前
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_disclaimer);
        initView();
    }

    private void initView() {
        tv_disclaimer = findViewById(R.id.tv_disclaimer);
        int type = getIntent().getIntExtra("type",0);

        // Any other type, including the default 0 when the extra is absent, leaves the layout's
        // own text unchanged.
        if(type == 1){
            String des = getString(R.string.disclaimer_des).replaceAll("####",getString(R.string.app_name));
            tv_disclaimer.setText(des.replace("@email","support@mail.example"));
        }
    }
}
