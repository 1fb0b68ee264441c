/*
 * Receives pass-through push messages from the Getui SDK and turns each one into a system
 * notification. onReceiveMessageData decodes the payload bytes to a string, parses that JSON into
 * a MsgPushEntity with Gson, and hands it to createNotification. createNotification builds a
 * PendingIntent that opens MessageShowActivity with the message fields as extras, then posts the
 * notification. Of the other SDK callbacks, only onReceiveClientId does anything: it logs the id.
 */
package cn.lanmevel.elmsc.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.getui.m.MsgPushEntity;
import cn.lanmevel.elmsc.mine.message.MessageShowActivity;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.moselin.rmlib.utils.Logger;

public class DemoIntentService extends GTIntentService {

	private Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {

	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		byte[] payload = msg.getPayload();
		// The bytes are decoded with the platform default charset, so the sender's encoding must
		// match it for non-ASCII titles and text.
		String data = new String(payload);
		Logger.i("--------接收推送消息=  " + data);
		Gson gson = new Gson();
		MsgPushEntity push = new MsgPushEntity();
		// If the payload is not valid JSON, Gson throws here and no notification is posted.
		push = gson.fromJson(data, MsgPushEntity.class);
		createNotification(push);
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
	}

	public void createNotification(MsgPushEntity push) {

		Intent intent = new Intent(this, MessageShowActivity.class);
		intent.putExtra("type",push.messageType);
		intent.putExtra("content",push.text);
		intent.putExtra("showButton",push.showButton);
		intent.putExtra("isGtNotify",true);
		intent.putExtra("activityType",push.activityType);
		// The request code is taken from the current time, so each push gets its own PendingIntent
		// with its own extras. FLAG_CANCEL_CURRENT would only replace an earlier one that had the
		// same code.
		PendingIntent pendingIntent = PendingIntent.getActivity(this,(int)System.currentTimeMillis(), intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		String titile = push.titile;
		String text = push.text;
		Notification notification;
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// On API 26 and above a notification must name a channel. Creating a channel whose id
		// already exists does not duplicate it.
		if (Build.VERSION.SDK_INT >= 26){
			NotificationChannel channel = new NotificationChannel("my_channel_01",
					"示例商城通知", NotificationManager.IMPORTANCE_LOW);
			Log.i("------",channel.toString());
			nm.createNotificationChannel(channel);
			// setDefaults(-1) is DEFAULT_ALL, which turns on the default sound, vibration and
			// lights. Auto-cancel removes the notification once it is tapped.
			notification = new Notification.Builder(this)
					.setChannelId("my_channel_01")
					.setContentTitle(titile)
					.setContentText(text)
					.setContentIntent(pendingIntent)
					.setPriority(Notification.PRIORITY_MAX)
					.setGroupSummary(false)
					.setGroup("group")
					.setDefaults(-1)
					.setAutoCancel(true)
					.setSmallIcon(R.mipmap.ic_launcher)
					.build();
		}else {
			notification = new NotificationCompat.Builder(this)
					.setContentTitle(titile)
					.setChannelId("my_channel_01")
					.setContentText(text)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setContentIntent(pendingIntent)
					.setPriority(Notification.PRIORITY_MAX)
					.setGroupSummary(false)
					.setGroup("group")
					.setDefaults(-1)
					.setAutoCancel(true)
					.build();
		}
		// The id also comes from the current time, so a new push adds a separate notification
		// instead of replacing the last one.
		nm.notify((int) (System.currentTimeMillis()), notification);
	}




}
