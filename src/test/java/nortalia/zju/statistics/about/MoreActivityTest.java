/*
 * Robolectric tests for MoreActivity and the screens its rows open. Each test builds a fresh
 * MoreActivity through launch(), clicks a row, and reads the intent Robolectric recorded. tap()
 * checks that intent's target class. The disclaimer and agreement tests then build the target
 * activity from that same intent to check what it shows.
 */
package nortalia.zju.statistics.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nortalia.zju.statistics.R;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts from the package manager's launch intent for this app. setup() runs create, start and
     * resume, so the views exist before any lookup.
     */
    private MoreActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MoreActivity.class, launcher).setup().get();
    }

    private String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns the intent that it started, checked to go to the given activity. */
    private Intent tap(int row, Class<?> target) {
        MoreActivity a = launch();
        a.findViewById(row).performClick();
        // getNextStartedActivity yields null if the click started nothing, so the next line then
        // fails with an exception rather than a mismatch.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }

    private String loadedUrl(Intent intent) {
        Activity a = Robolectric.buildActivity(UserAgreemenTActivity.class, intent).setup().get();
        // Returns null when the activity loaded no URL into its WebView, which the last check of
        // agreementRowsLoadTheirAssets relies on.
        return shadowOf((WebView) a.findViewById(R.id.tv_agreement)).getLastLoadedUrl();
    }

    @Test
    public void launcherOpensMoreActivityWithFourRows() {
        MoreActivity a = launch();
        // Masks the window flags, so this passes only if the fullscreen bit is set, whatever other
        // flags are present.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("免责声明", label(a, R.id.rl_disclaimer));
        assertEquals("反馈", label(a, R.id.rl_support));
        assertEquals("用户协议", label(a, R.id.rl_user_agreement));
        assertEquals("隐私协议", label(a, R.id.rl_user_privacy_agreement));
    }

    @Test
    public void disclaimerRowShowsTextWithNameAndAddress() {
        Intent intent = tap(R.id.rl_disclaimer, DisclaimerActivity.class);
        // Default 0 makes a missing extra fail, so the row must send type 1 explicitly.
        assertEquals(1, intent.getIntExtra("type", 0));
        String text = label(Robolectric.buildActivity(DisclaimerActivity.class, intent).setup().get(), R.id.tv_disclaimer);
        assertEquals("统计的数据仅供参考，统计不对因使用造成的损失负责。联系：support@mail.example", text);
    }

    @Test
    public void disclaimerWithoutTypeKeepsLayoutText() {
        Activity a = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        assertEquals("", label(a, R.id.tv_disclaimer));
    }

    @Test
    public void supportRowShowsFeedbackDialogThatConfirmCloses() {
        launch().findViewById(R.id.rl_support).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("反馈", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementRowsLoadTheirAssets() throws Exception {
        String[] pages = {"用户协议.html", "APP隐私协议.html"};
        int[] rows = {R.id.rl_user_agreement, R.id.rl_user_privacy_agreement};
        // Pairs each type with its row and page through index type - 1; for type 2 that is the
        // privacy row and "APP隐私协议.html".
        for (int type = 1; type <= 2; type++) {
            Intent intent = tap(rows[type - 1], UserAgreemenTActivity.class);
            assertEquals(type, intent.getIntExtra("type", 0));
            assertEquals("file:android_asset/" + pages[type - 1], loadedUrl(intent));
            // Opening throws if the asset is absent, so the page the URL names must really ship
            // with the app.
            context.getAssets().open(pages[type - 1]).close();
        }
        // An intent with no type extra must leave the WebView without a loaded page.
        assertNull(loadedUrl(new Intent(context, UserAgreemenTActivity.class)));
    }
}
