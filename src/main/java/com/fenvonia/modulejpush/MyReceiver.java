/*
 * Handles JPush broadcasts. For a custom message it runs four independent steps on the JSON
 * extras: it updates the follow tags kept in preferences and registered with JPush, shows image
 * and text notice dialogs when receiveType is "MSA", and posts a refresh event or shows a system
 * notice dialog depending on the type. For an opened notification it routes to a screen by type.
 * If no type matches, it opens a web address found in the alert, or else opens the message screen
 * or launches the app. The four fields are overwritten on every broadcast.
 */
package com.fenvonia.modulejpush;

import rx.Subscriber;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.RefreshEvent;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.jpush.JPushHandlerHolder;
import com.fenvonia.extra.util.PackageUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulejpush.dialog.NoticeImageDialog;
import com.fenvonia.modulejpush.dialog.NoticeTextDialog;
import com.fenvonia.modulejpush.dialog.SystemNoticeDialog;
import com.fenvonia.modulejpush.service.TeachingService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private String action;
	private String extra;
	private String message;
	private String alert;
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		action = intent.getAction();
		message=bundle.getString(JPushInterface.EXTRA_MESSAGE);
		alert=bundle.getString(JPushInterface.EXTRA_ALERT);
		extra=bundle.getString(JPushInterface.EXTRA_EXTRA);
		// Only these two actions are handled; any other action just sets the fields.
		if (action.equals(JPushInterface.ACTION_MESSAGE_RECEIVED)) {
			
			// Each block parses extra again and catches its own JSONException, so a missing key
			// (JSONObject.get throws) ends only that block and the later blocks still run.
			try {
				JSONObject json=new JSONObject(extra);
				//标签操作推送
				String orgId = json.get("orgId").toString();
				String operateType = json.get("operateType").toString();// 11:取消关注 01:关注

				if (!TextUtils.isEmpty(operateType) && !TextUtils.isEmpty(orgId)) {
					// Tags are stored as one comma-joined string; an empty stored value splits
					// into a single empty entry, which the set keeps.
					String tagString = PreferencesUtils.getString(context, "tag", "");
					String[] tags = tagString.split(",");
					Set<String> sets = new HashSet<>();
					for (String str : tags) {
						sets.add(str);
					}
					// orgId is added before the type check, so for any other operateType it is
					// still saved below.
					sets.add(orgId);
					if ("01".equals(operateType)) {
						sets.add(orgId);
						// Example: stored "a,b", orgId "c", type "01" gives the set {a,b,c}, and
						// the whole set is passed to addTags with sequence 1.
						JPushInterface.addTags(context, 1, sets);
					} else if ("11".equals(operateType)) {
						sets.remove(orgId);
						// Only orgId is sent to deleteTags; the stored value becomes the set
						// without it, so stored "a,b" with orgId "b" leaves "a".
						JPushInterface.deleteTags(context, 1, Collections.singleton(orgId));
					}

					StringBuilder showMsg = new StringBuilder();
					for (String str : sets) {
						showMsg.append(str).append(",");
					}
					// Drops the trailing comma; the entries follow HashSet iteration order, not
					// their stored order.
					String setsTa = showMsg.length() > 0 ? showMsg.substring(0, showMsg.length() - 1) : "";
					PreferencesUtils.putString(context, "tag", setsTa);
					// Hands the updated set to the shared handler under message code 1002.
					JPushHandlerHolder.handler.sendMessage(JPushHandlerHolder.handler.obtainMessage(1002, sets));
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			try {
				JSONObject json=new JSONObject(extra);
				String app = json.get("receiveType").toString();
				// This block and the next both react to "MSA", so one message can open an image
				// dialog and a text dialog together.
				if(!TextUtils.isEmpty(app)&& "MSA".equals(app)) {
					String imageUrl = json.get("imageId").toString();
					if(imageUrl!=null&&!TextUtils.isEmpty(imageUrl)){
						final NoticeImageDialog dialog = new NoticeImageDialog(LCApplication.getCurrentContext());
						dialog.setContent(imageUrl);
						dialog.show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			try {
				JSONObject json=new JSONObject(extra);
				String app = json.get("receiveType").toString();
				if(!TextUtils.isEmpty(app)&& "MSA".equals(app)) {
					if(message!=null&&!TextUtils.isEmpty(message)){
						final NoticeTextDialog dialog = new NoticeTextDialog(LCApplication.getCurrentContext());
						dialog.setContent(message);
						dialog.show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				JSONObject json=new JSONObject(extra);
				// "12" and "13" post a RefreshEvent on the shared bus, "4" shows the message text
				// with its sysNoticeId, and any other type does nothing.
				String type = json.get("type").toString();
				if(!TextUtils.isEmpty(type)) {
					switch (type) {
						case "12":
						case "13":
							EventBus.getInstance().post(new RefreshEvent());
							break;
						case "4":
							String noticeId = json.get("sysNoticeId").toString();
							String content=message;
							final SystemNoticeDialog dialog=new SystemNoticeDialog(LCApplication.getCurrentContext());
							dialog.setContent(content);
							dialog.setNoticeId(noticeId);
							dialog.show();
							break;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
			try {
				JSONObject json=new JSONObject(extra);
				String type = json.get("type").toString();
				// Each recognised type navigates and then returns. The alert handling below
				// therefore runs only for an unknown or empty type, or after a JSON failure.
				if(!TextUtils.isEmpty(type)){
					// 已识别的类型直接跳转，不再处理下面的通知内容
					switch (type) {
						case "2":
						case "27": // 跳转到首页
							ARouter.getInstance().build("/main/MainActivity").withString("from", "jpush").navigation();
							return;
						case "20":
							ARouter.getInstance().build("/food/DataReportActivity").navigation();
							return;
						case "21":
							ARouter.getInstance().build("/main/MainActivity").withString("from", "warning").navigation();
							return;

						case "11":
							final String teachingGatherId = json.get("teachingGatherId").toString();
							final String classId = json.get("classId").toString();
							// The lookup runs on the io scheduler and its result is delivered on
							// the main thread, after onReceive has already returned.
							HttpMethod.getInstance(context)
									.create(TeachingService.class)
									.getTeachingRef(teachingGatherId, classId)
									.subscribeOn(rx.schedulers.Schedulers.io())
									.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
									.subscribe(new Subscriber<ListTeachingRefBean>() {

										@Override
										public void onCompleted() {

										}

										@Override
										public void onError(Throwable e) {
											ARouter.getInstance().build("/course/CourseListActivity").withString("teachingGatherId", teachingGatherId).withString("classId",classId).navigation();
										}

										@Override
										public void onNext(ListTeachingRefBean listTeachingRefBean) {
											handleRef(listTeachingRefBean);
										}

										public void handleRef(ListTeachingRefBean listTeachingRefBean){
											// A result code of "12" opens class detail; any other
											// code, or an error, opens the course list with the
											// same two ids.
											if ("12".equals(listTeachingRefBean.getResultCd())) {
												ARouter.getInstance().build("/class/ClassDetailActivity").withString("classId",classId).withString("from","course").navigation();
											} else {
												ARouter.getInstance().build("/course/CourseListActivity").withString("teachingGatherId", teachingGatherId).withString("classId",classId).navigation();
											}
										}
									});
							return;
						case "12":
						case "13":
							String noticeId1 = json.get("sysNoticeId").toString();
							ARouter.getInstance().build("/message/SysNoticeActivity").withString("sysNoticeId", noticeId1).navigation();
							return;
						case "4":
							String noticeId = json.get("sysNoticeId").toString();
							ARouter.getInstance().build("/message/SystemNoticeActivity").withString("sysNoticeId", noticeId).navigation();
							return;
					}
				}
			} catch (JSONException e) {
					e.printStackTrace();
			}
			// The address runs from the first "http" to the end of the alert, so "Details: http…"
			// opens the part that starts at "http".
			if(alert.contains("http")) {
				String url = alert.substring(alert.indexOf("http"));
				Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(openUrl);
			} else {
				// If the app with this package is running, the message screen is opened through
				// the router. Otherwise its launch intent is started, which needs
				// FLAG_ACTIVITY_NEW_TASK because a receiver has no activity task.
				if (PackageUtil.isAppAlive("com.fenvonia.learnclanmobilezhijiao")) {
					ARouter.getInstance().build("/message/MessageActivity").navigation();
				} else {
					final Intent launchIntent = context.getPackageManager().
							getLaunchIntentForPackage("com.fenvonia.learnclanmobilezhijiao");
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					context.startActivity(launchIntent);
				}
			}
		}
	}
}
