/*
 * Shows and changes the new-order and shop notification settings: two on/off switches and two
 * alert-sound choices. initViews restores the controls from strings saved in PrefsStore. Each user
 * action records the setting it touches in currentSettingKey, then asks NotifyPresenter to send
 * the new value. The presenter answers through showNotify, which uses currentSettingKey to pick
 * the PrefsStore entry, and for sounds the label, that receives the returned status. The sound
 * choices come from a bottom popup whose buttons share one listener.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.NotifyBean;
import com.selritra.yyhj.module.mine.presenter.NotifyPresenter;
import com.selritra.yyhj.module.mine.view.NotifyView;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.SwitchButton;

/**
 * 订单通知
 */

public class MessageNotifyActivity extends ZBaseActivity implements NotifyView {

	@BindView(R.id.iv_back)
	ImageView iv_back;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.order_toggle_btn)
	SwitchButton order_toggle_btn;
	@BindView(R.id.rel_order_voice)
	RelativeLayout rel_order_voice;
	@BindView(R.id.store_toggle_btn)
	SwitchButton store_toggle_btn;
	@BindView(R.id.rel_store_voice)
	RelativeLayout rel_store_voice;

	@BindView(R.id.tv_order_voice_type)
	TextView tv_order_voice_type;

	@BindView(R.id.tv_store_voice_type)
	TextView tv_store_voice_type;

	/**
	 * Kept so the popup's option listener can close it; it is replaced each time the popup is
	 * opened.
	 */
	private CommonPopup popupWindow;


	/**
	 * These four keys are both the setting names passed to loadNotify and the values showNotify
	 * compares to route the reply.
	 */
	private String newOrderRemindKey = "IS_NEW_ORDER_REMIND";
	private String shopRemindKey = "IS_SHOP_REMIND";
	private String newOrderVoiceKey = "NEW_ORDER_REMIND_VOICE";
	private String shopVoiceKey = "SHOP_REMIND_VOICE";

	//标记当前设置的Key
	private String currentSettingKey = newOrderRemindKey;


	/**
	 * The presenter comes from newPresenter. Listeners cast it to NotifyPresenter, so that method
	 * must keep returning this type.
	 */
	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_message_notify;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View rootView) {
		tv_title.setText(getString(R.string.message_notify));

		// A missing or empty stored status leaves the switch at its layout default; "1" checks it
		// and any other value unchecks it. The switch listeners are only attached in initData, so
		// restoring the state here sends no request.
		if (!TextUtils.isEmpty(PrefsStore.getInstance(activity).getString("ORDER_NOTIFY_STATUS"))) {
			if (PrefsStore.getInstance(activity).getString("ORDER_NOTIFY_STATUS").equals("1")) {
				order_toggle_btn.setChecked(true);

			} else {
				order_toggle_btn.setChecked(false);

			}
		}
		if (!TextUtils.isEmpty(PrefsStore.getInstance(activity).getString("STORE_NOTIFY_STATUS"))) {
			if (PrefsStore.getInstance(activity).getString("STORE_NOTIFY_STATUS").equals("1")) {
				store_toggle_btn.setChecked(true);

			} else {
				store_toggle_btn.setChecked(false);

			}
		}
		// Stored sound type "1" shows the human-voice label, "2" the system-alert label, and
		// anything else the no-sound label; showNotify writes these strings from the returned
		// status.
		if (PrefsStore.getInstance(activity)
				.getString("ORDER_NOTIFY_TYPE").equals("1")) {
			tv_order_voice_type.setText("人工语音");
		} else if (PrefsStore.getInstance(activity)
				.getString("ORDER_NOTIFY_TYPE").equals("2")) {
			tv_order_voice_type.setText("系统提醒");
		} else {
			tv_order_voice_type.setText("无提示声音");
		}

		if (PrefsStore.getInstance(activity).getString("STORE_NOTIFY_TYPE").equals("1")) {
			tv_store_voice_type.setText("人工语音");
		} else if (PrefsStore.getInstance(activity).getString("STORE_NOTIFY_TYPE").equals("2")) {
			tv_store_voice_type.setText("系统提醒");
		} else {
			tv_store_voice_type.setText("无提示声音");
		}
	}

	@Override
	public void initData() {
		iv_back.setOnClickListener(this);
		rel_order_voice.setOnClickListener(this);
		rel_store_voice.setOnClickListener(this);
		// Every switch change, on or off, sets the routing key first so that showNotify files the
		// reply under the new-order status; on sends 1, off sends 0.
		order_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton orderToggleButton, boolean orderIsChecked) {
				currentSettingKey = newOrderRemindKey;
				if (orderIsChecked) {
					((NotifyPresenter) presenter).loadNotify(newOrderRemindKey, 1);
				} else {
					//关闭
					((NotifyPresenter) presenter).loadNotify(newOrderRemindKey, 0);
				}
			}
		});

		// Same pattern as the order switch, routed to the shop status.
		store_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton storeToggleButton, boolean storeIsChecked) {
				currentSettingKey = shopRemindKey;
				if (storeIsChecked) {
					((NotifyPresenter) presenter).loadNotify(shopRemindKey, 1);
				} else {
					//关闭
					((NotifyPresenter) presenter).loadNotify(shopRemindKey, 0);
				}
			}
		});

	}


	@Override
	public void initListeners() {

	}

	/**
	 * Back closes the screen; each sound row opens the same popup, told which sound setting it
	 * edits.
	 */
	@Override
	public void onWidgetClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				MessageNotifyActivity.this.finish();
				break;
			case R.id.rel_order_voice:
				showVoicePopup(newOrderVoiceKey);
				break;
			case R.id.rel_store_voice:
				showVoicePopup(shopVoiceKey);
				break;
		}
	}

	protected NotifyPresenter newPresenter() {
		return new NotifyPresenter();
	}

	/**
	 * The option listeners are bound before the popup exists. This works because they only read
	 * popupWindow when clicked, after showAtLocation has returned and the field is set. The popup
	 * spans the screen width, dims the background to half and is shown with bottom gravity against
	 * iv_back.
	 */
	private void showVoicePopup(String type) {
		View contentView = LayoutInflater.from(MessageNotifyActivity.this).inflate(R.layout.pop_voice, null);

		//设置弹出框的点击事件
		bindVoiceOptions(contentView, type);
		CommonPopup.Builder builder = new CommonPopup.Builder(this)
				.setContentView(contentView)
				.setSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
				.setFocusable(true)
				.setBackgroundAlpha(0.5f)//透明度
				.setOutsideTouchable(true)
				.setAnimationStyle(R.style.AnimBottom);
		popupWindow = builder.build().showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 设置弹出框的点击事件
	 */
	private void bindVoiceOptions(View contentView, final String key) {

		// One listener serves all four buttons, and each click first closes the popup. Cancel
		// matches no case and so only closes it. The three options send 0 for no sound, 1 for
		// human voice and 2 for system alert to the sound key this popup was opened for.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (popupWindow != null)
					popupWindow.dismiss();
				switch (v.getId()) {
					case R.id.tv_no_voice:
						currentSettingKey = key;
						if (key.equals(newOrderVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(newOrderVoiceKey, 0);
						} else if (key.equals(shopVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(shopVoiceKey, 0);
						}
						break;
					case R.id.tv_artificial_voice:
						currentSettingKey = key;
						if (key.equals(newOrderVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(newOrderVoiceKey, 1);
						} else if (key.equals(shopVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(shopVoiceKey, 1);
						}
						break;
					case R.id.tv_system_voice:
						currentSettingKey = key;
						if (key.equals(newOrderVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(newOrderVoiceKey, 2);
						} else if (key.equals(shopVoiceKey)) {
							((NotifyPresenter) presenter).loadNotify(shopVoiceKey, 2);
						}
						break;

				}
			}
		};
		contentView.findViewById(R.id.tv_no_voice).

				setOnClickListener(listener);
		contentView.findViewById(R.id.tv_artificial_voice).

				setOnClickListener(listener);
		contentView.findViewById(R.id.tv_system_voice).

				setOnClickListener(listener);
		contentView.findViewById(R.id.tv_cancel).

				setOnClickListener(listener);

	}

	/**
	 * Routes the reply by the most recently set key, so a reply is filed under whichever setting
	 * was last touched. Status is saved as text: for example 2 becomes "2", which initViews later
	 * maps back to the system-alert label. Switch replies only update storage, since the switch
	 * already shows the new state.
	 */
	@Override
	public void showNotify(NotifyBean notifyBean) {
		if (currentSettingKey.equals(newOrderRemindKey)) {
			PrefsStore.getInstance(this).putString("ORDER_NOTIFY_STATUS", notifyBean.getStatus() + "");
		} else if (currentSettingKey.equals(shopRemindKey)) {
			PrefsStore.getInstance(this).putString("STORE_NOTIFY_STATUS", notifyBean.getStatus() + "");
		} else if (currentSettingKey.equals(newOrderVoiceKey)) {
			setVoiceTypeText(tv_order_voice_type, notifyBean.getStatus());
			PrefsStore.getInstance(this).putString("ORDER_NOTIFY_TYPE", notifyBean.getStatus() + "");

		} else if (currentSettingKey.equals(shopVoiceKey)) {
			setVoiceTypeText(tv_store_voice_type, notifyBean.getStatus());
			PrefsStore.getInstance(this).putString("STORE_NOTIFY_TYPE", notifyBean.getStatus() + "");
		}

	}

	/**
	 * Only shows the message; no preference or label is written on failure.
	 */
	@Override
	public void showError(int code, String msg) {
		ToastUtil.showToast(this, msg);
	}

	/**
	 * Values other than 0, 1 and 2 leave the label unchanged, while showNotify still stores them,
	 * so such a value shows as no sound on the next start.
	 */
	private void setVoiceTypeText(TextView textView, int type) {
		if (type == 0) {
			textView.setText("无提示声音");
		} else if (type == 1) {
			textView.setText("人工语音");
		} else if (type == 2) {
			textView.setText("系统提醒");
		}

	}


}
