/*
 * Presents a full-screen settings screen whose four rows all send their clicks to the activity's
 * own onClick. The disclaimer row and both agreement rows open other activities with an int "type"
 * extra, which the receiving screen uses to pick its content. The feedback row instead opens a
 * dialog in place, which its confirm button closes.
 */
package nortalia.zju.statistics.about;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;

import nortalia.zju.statistics.R;

public class MoreActivity extends Activity implements OnClickListener {

	@SuppressWarnings("unused")
	private static final String TAG = "MoreActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置全屏，必须在setContentView之前
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_layout_setting);
		initView();
	}

	private void initView() {
		findViewById(R.id.rl_disclaimer).setOnClickListener(this);
		findViewById(R.id.rl_support).setOnClickListener(this);
		findViewById(R.id.rl_user_agreement).setOnClickListener(this);
		findViewById(R.id.rl_user_privacy_agreement).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_disclaimer:
			Intent intent = new Intent(MoreActivity.this,
					DisclaimerActivity.class);
			// DisclaimerActivity only replaces its text when type is 1, so this value must stay in
			// step with that check.
			intent.putExtra("type", 1);

			startActivity(intent);
			break;
		case R.id.rl_support:
			final Dialog dialog = new Dialog(MoreActivity.this);
			dialog.setTitle("反馈");
			View dialogView = View.inflate(MoreActivity.this,
					R.layout.dialog_two, null);
			dialog.addContentView(dialogView, new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// 触摸其他的地方Dialog不会消失
			dialog.setCanceledOnTouchOutside(false);
			// The dialog is held in a final local so this listener can dismiss it.
			Button confirm = dialogView.findViewById(R.id.confirm);
			confirm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			break;

		case R.id.rl_user_agreement:
			Intent agreementIntent = new Intent(MoreActivity.this,
					UserAgreemenTActivity.class);
			// Type 1 loads the user agreement page and type 2 the privacy page in
			// UserAgreemenTActivity, and any other value would load nothing there.
			agreementIntent.putExtra("type", 1);

			startActivity(agreementIntent);
			break;
		case R.id.rl_user_privacy_agreement:
			Intent privacyIntent = new Intent(MoreActivity.this,
					UserAgreemenTActivity.class);
			privacyIntent.putExtra("type", 2);

			startActivity(privacyIntent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
