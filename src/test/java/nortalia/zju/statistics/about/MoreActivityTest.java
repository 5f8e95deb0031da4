package nortalia.zju.statistics.about;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nortalia.zju.statistics.R;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private MoreActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MoreActivity.class, launcher).setup().get();
    }

    private String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensMoreActivityWithFourRows() {
        MoreActivity a = launch();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("免责声明", label(a, R.id.rl_disclaimer));
        assertEquals("反馈", label(a, R.id.rl_support));
        assertEquals("用户协议", label(a, R.id.rl_user_agreement));
        assertEquals("隐私协议", label(a, R.id.rl_user_privacy_agreement));
    }
}
