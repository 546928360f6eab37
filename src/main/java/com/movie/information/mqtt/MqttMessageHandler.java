/*
 * Receives push messages from an MQTT broker for one user and turns each one into local side
 * effects. The constructor connects with a client ID based on the device ID, registers this object
 * as the callback, subscribes to the user's topic and starts the service's keep-alive pings. After
 * that, PushService drives sendKeepAlive and disconnect. publishArrived parses the JSON payload
 * and branches on its "type" field: it updates preferences and database rows through Utils and
 * DataBaseUtils, then shows a notification or sends a broadcast chosen by which Activity is on
 * top. Per-message state is kept on the shared PushService instance: pushType, isAppRunning,
 * broadcastIntent and the static lastSoundTime.
 */
package com.movie.information.mqtt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ibm.mqtt.IMqttClient;
import com.ibm.mqtt.MqttClient;
import com.ibm.mqtt.MqttException;
import com.ibm.mqtt.MqttPersistenceException;
import com.ibm.mqtt.MqttSimpleCallback;
import com.movie.information.chat.ChatMessage;
import com.movie.information.chat.ChatMessage2;
import com.movie.information.chat.FriendBean;
import com.movie.information.chat.MessageListBean;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理MQTT Message的类
 */
class MqttMessageHandler implements MqttSimpleCallback {

    /**
     * The owning service. This handler reads its static configuration and writes its per-message
     * fields, such as pushType, isAppRunning, broadcastIntent, connection and connectTime, so
     * other code reading the service sees the values set by the most recent message.
     */
    final PushService service;
    /**
     * Assigned once in the constructor. subscribe and publish check it for null and for a live
     * connection before use, but disconnect calls it directly.
     */
    IMqttClient mqttClient = null;

    /**
     * Any MqttException from creating the client, connecting or subscribing propagates out of the
     * constructor. Because startKeepAlives is the last step, a failed setup never starts pings.
     */
    public MqttMessageHandler(PushService service, String host, String userId) throws MqttException {
        this.service = service;
        // Create connection spec
        String mqttConnSpec = "tcp://" + host + "@"
                + PushService.brokerPort;
        // Create the client and connect
        mqttClient = MqttClient.createMqttClient(mqttConnSpec,
                PushService.mqttPersistence);


        // The client ID is the topic prefix, a slash and the stored deviceID, so prefix P and
        // device D give "P/D". A missing deviceID falls back to an empty string and gives "P/".
        String clientID = PushService.topicPrefix + "/"
                + PushService.prefs.getString("deviceID", "");
        // connect uses the service's cleanStart flag and keepAliveSeconds. Registration follows
        // connect and comes before subscribe, so the callback is in place before the user's topic
        // is subscribed.
        mqttClient.connect(clientID, PushService.cleanStart,
                PushService.keepAliveSeconds);
        // register this client to receive messages
        mqttClient.registerSimpleHandler(this);

        // Subscribe to the user's topic
        userId = PushService.topicPrefix + "/" + userId;
        // The userId parameter is reused to hold the full topic, prefix + "/" + userId. If the
        // client is not connected at this point, subscribe does nothing and raises no error.
        subscribe(userId);

        // connectTime is recorded only after connect and subscribe have returned without throwing,
        // and keep-alives start last.
        service.connectTime = System.currentTimeMillis();
        // Start ping the server
        service.startKeepAlives();

    }

    /**
     * Subscribes to a single topic with the service's subscribeQos. When the client is null or
     * disconnected the call is skipped without an error, so callers cannot tell whether the
     * subscription happened.
     */
    private void subscribe(String key) throws MqttException {
        // Only when connected to the server
        if (mqttClient != null && mqttClient.isConnected()) {
            String[] topic = {key};
            mqttClient.subscribe(topic, PushService.subscribeQos);
        }
    }

    /**
     * Publishes msg as bytes in the platform default charset, the same charset publishArrived uses
     * to decode payloads with new String(payload). Like subscribe, it does nothing when the client
     * is not connected.
     */
    private void publish(String key, String msg) throws MqttException {
        // Only when connected to the server
        if (mqttClient != null && mqttClient.isConnected()) {
            mqttClient.publish(key, msg.getBytes(),
                    PushService.publishQos,
                    PushService.publishRetained);
        }
    }

    /**
     * Called by the MQTT client when the link drops. Keep-alives stop first so that no ping
     * targets the dead client. service.connection is cleared before reconnectIfNecessary, so the
     * service sees no live connection. Without a network, the service's no-network handling runs
     * instead of a reconnect.
     */
    @Override
    public void connectionLost() {
        service.stopKeepAlives();
        service.connection = null;
        if (service.isNetworkAvailable()) {
            service.reconnectIfNecessary();
        } else {
            service.handleNoNetwork();
        }
    }

    /**
     * Dispatches one push by its "type" field: 1 friend request, 2 request accepted, 3 friend chat
     * message, 4 temporary-conversation message, 5 forced logout, 6 rejection, 7 system notice.
     * Any other value only refreshes isAppRunning and the package of broadcastIntent. Each branch
     * first persists flags or rows, then broadcasts to the top Activity, shows a notification, or
     * both.
     */
    @Override
    public void publishArrived(String topic, byte[] payload, int qos, boolean retained) {

        // Decoded with the platform default charset. This raw string is forwarded unchanged in the
        // chat broadcasts for types 3 and 4.
        String msg = new String(payload);

        MLog.i("MQTT", msg);
        if (!Utils.isEmpty(msg)) {

            JSONObject json = null;
            try {
                // A payload that is not valid JSON, or that has no "type" field, throws here, and
                // the message is dropped after the stack trace is printed. pushType is written to
                // the service before any branch runs, so it always holds the latest parsed type.
                json = new JSONObject(msg);
                service.pushType = json.getString("type");

            } catch (JSONException e1) {
                e1.printStackTrace();
                return;
            }

            // 查看在前台没
            // 有没有从我们这个应用启动的Activity存在，存在就说明在运行

            ActivityManager mActivityManager = (ActivityManager) service
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Scans up to 100 running tasks. isAppRunning becomes true when any task has this
            // app's package as its top or base Activity. This test is wider than the foreground
            // test used later, which looks only at index 0, the most recent task.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager
                    .getRunningTasks(100);
            // Reset before the scan so that a true left over from an earlier message is never
            // reused.
            service.isAppRunning = false;
            for (ActivityManager.RunningTaskInfo mRunningTaskInfo2 : runningTaskInfos) {
                if (mRunningTaskInfo2.topActivity.getPackageName().equals(
                        service.appPackageName)
                        || mRunningTaskInfo2.baseActivity.getPackageName().equals(
                        service.appPackageName)) {
                    service.isAppRunning = true;
                }
            }

            // broadcastIntent is one Intent kept on the service and reused for every message, so
            // extras such as push_type and time put by an earlier message stay on it. It is
            // created here when absent, so it is non-null in every branch below.
            if (service.broadcastIntent == null) {
                service.broadcastIntent = new Intent();
            }
            // Restricts delivery of the broadcast to receivers in this app's own package.
            service.broadcastIntent.setPackage(service.getPackageName());

            // Friend request. The notification is shown here before any check. Four flags are then
            // set and the new-friend counter rises by one, for example from 2 to 3, before a
            // broadcast is considered.
            if (service.pushType.equals("1")) {
                // 新的好友申请
                service.showNotification("影人圈", "新的好友申请", json.optString("name", "") + ":"
                        + json.optString("message", ""));

                Utils.saveIsTuiSong(service.getApplication(), true);
                Utils.saveIsTuiSongNewFriend(service.getApplication(),
                        true);
                Utils.saveIsRefreshNewFriend(service.getApplication(),
                        true);
                Utils.saveIsTuiSongFriend(service.getApplication(),
                        true);

                // Read-then-write of the stored counter. Types 1 and 2 both add one to this
                // counter, while type 7 uses a separate notice counter.
                Utils.saveNewFriendNum(service.getApplication(),
                        Utils.getNewFriendNum(service.getApplication()) + 1);

                if (service.isAppRunning) {
                    // Foreground test: only the most recent task counts, and only the class of its
                    // top Activity selects the broadcast. If any other Activity is on top, no
                    // broadcast is sent, and the notification shown above is the only signal.
                    if (runningTaskInfos.size() > 0
                            && (runningTaskInfos.get(0).topActivity
                            .getPackageName().equals(service.appPackageName) || runningTaskInfos
                            .get(0).baseActivity.getPackageName().equals(service.appPackageName))) {

                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MainTabActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            // Tab number "4" selects the FriendActivity action with no extra. Any
                            // other tab value selects the MainTabActivity action and adds
                            // push_type, so the receiver can tell which kind of push arrived.
                            if (!Utils.getTab_num(service.getApplication()).equals("4")) {
                                // 更新好友管理界面红点
                                service.broadcastIntent.putExtra("push_type",
                                        service.pushType);
                                service.broadcastIntent
                                        .setAction("MainTabActivity");
                            } else {
                                // 更新friendFragment
                                service.broadcastIntent
                                        .setAction("FriendActivity");
                            }
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        // FriendNewActivity receives only an action. Each return stops the method
                        // after exactly one broadcast.
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.FriendNewActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("FriendNewActivity");
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                    }
                }

            } else if (service.pushType.equals("2")) {
                // 对方接受了好友申请
                service.showNotification("影人圈", "您已经通过好友申请认证", json.optString("name", "")
                        + ":接受了您的好友申请");
                // Acceptance. Unlike type 1, this branch also sets the friend-list refresh flag,
                // and it stores the new friend locally before the counter update.
                Utils.saveIsTuiSongNewFriend(service.getApplication(),
                        true);
                Utils.saveIsRefreshNewFriend(service.getApplication(),
                        true);
                Utils.saveIsRefreshFriendList(service.getApplication(),
                        true);
                Utils.saveIsTuiSong(service.getApplication(), true);
                Utils.saveIsTuiSongFriend(service.getApplication(),
                        true);
                // The new FriendBean belongs to the current uid and goes into the group ID from
                // Utils.getMyFriendGroupId. A missing id, url or name in the payload becomes an
                // empty string, and the remark starts empty.
                FriendBean oneFriend = new FriendBean();
                oneFriend.setUid(DataBaseUtils
                        .getUid(service.getApplication()));
                oneFriend.setFriendId(json.optString("id", ""));
                oneFriend.setAvatarUrl(json.optString("url", ""));
                oneFriend.setName(json.optString("name", ""));
                oneFriend.setRemark("");
                oneFriend.setGroupId(Utils
                        .getMyFriendGroupId(service.getApplication()));
                oneFriend.save();

                Utils.saveNewFriendNum(service.getApplication(),
                        Utils.getNewFriendNum(service.getApplication()) + 1);
                // Routing here is identical to type 1: MainTabActivity gets the tab-based action,
                // FriendNewActivity gets its own action, and any other top Activity gets nothing.
                if (service.isAppRunning) {
                    if (runningTaskInfos.size() > 0
                            && (runningTaskInfos.get(0).topActivity
                            .getPackageName().equals(service.appPackageName) || runningTaskInfos
                            .get(0).baseActivity.getPackageName().equals(service.appPackageName))) {

                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MainTabActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            if (!Utils.getTab_num(service.getApplication()).equals("4")) {
                                // 更新好友管理界面红点
                                service.broadcastIntent.putExtra("push_type",
                                        service.pushType);
                                service.broadcastIntent
                                        .setAction("MainTabActivity");
                            } else {
                                // 更新friendFragment
                                service.broadcastIntent
                                        .setAction("FriendActivity");
                            }
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.FriendNewActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("FriendNewActivity");
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                    }
                }

            } else if (service.pushType.equals("3")) {

                // Friend chat message. Three flags are set, the conversation row is updated or
                // created, the message itself is saved, and then sound and routing follow.
                Utils.saveIsTuiSong(service.getApplication(), true);

                Utils.saveIsRefreshMessageList(service.getApplication(),
                        true);

                Utils.saveIsTuiSongFriendMessage(service.getApplication(),
                        true);

                try {
                    // Looks up the conversation row by the sender id. The whole row update sits
                    // inside one try, so a database error is printed and the chat message below is
                    // still saved.
                    MessageListBean oneMessageList = DataBaseUtils
                            .getMessageListBeanDB(
                                    json.optString("id", ""),
                                    service.getApplication());
                    if (oneMessageList != null) {
                        oneMessageList.setLocalTime(System.currentTimeMillis() + "");
                        oneMessageList.setTime(json.optString("time", ""));
                        // The unread count grows by one per arrival, for example from 4 to 5. A
                        // new row starts at 1.
                        oneMessageList.setUnreadCount(oneMessageList.getUnreadCount() + 1);

                        // Preview text depends on type_mes. Values "2", "3" and "4" store fixed
                        // placeholder labels, and "1" or a missing field stores the message text.
                        // Any other value keeps the previous preview on an existing row and sets
                        // none on a new row.
                        if (json.optString("type_mes", "1").equals("2")) {
                            oneMessageList.setLastMessage("[语音]");
                        } else if (json.optString("type_mes", "1").equals("3")) {
                            oneMessageList.setLastMessage("[图片]");
                        } else if (json.optString("type_mes", "1")
                                .equals("4")) {
                            oneMessageList.setLastMessage("[名片]");
                        } else if (json.optString("type_mes", "1").equals("1")) {
                            oneMessageList.setLastMessage(json.optString("message", ""));
                        }
                        oneMessageList.save();
                    } else {
                        oneMessageList = new MessageListBean();
                        oneMessageList.setUid(DataBaseUtils.getUid(service.getApplication()));
                        oneMessageList.setUnreadCount(1);
                        oneMessageList.setLocalTime(System.currentTimeMillis() + "");
                        oneMessageList.setFriendId(json.optString("id", ""));
                        oneMessageList.setAvatarUrl(json.optString("url", ""));
                        oneMessageList.setName(json.optString("name", ""));
                        oneMessageList.setTime(json.optString("time", ""));
                        // Conversation rows created by this branch are marked with type "1".
                        oneMessageList.setType("1");
                        if (json.optString("type_mes", "1").equals("2")) {
                            oneMessageList.setLastMessage("[语音]");
                        } else if (json.optString("type_mes", "1").equals("3")) {
                            oneMessageList.setLastMessage("[图片]");
                        } else if (json.optString("type_mes", "1").equals("4")) {
                            oneMessageList.setLastMessage("[名片]");
                        } else if (json.optString("type_mes", "1").equals("1")) {
                            oneMessageList.setLastMessage(json.optString("message", ""));
                        }
                        oneMessageList.save();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // 保存聊天信息
                ChatMessage oneChatMessage = new ChatMessage();
                // The message is saved with sendState "2" and the sender id as friendId.
                // record_duration defaults to "1" when absent, for example on text messages.
                oneChatMessage.setFriendId(json.optString("id", ""));
                oneChatMessage.setAvatarUrl(json.optString("url", ""));
                oneChatMessage.setMessageType(json.optString("type_mes", "1"));
                oneChatMessage.setRecordDuration(json.optString("record_duration", "1"));
                oneChatMessage.setMessage(json.optString("message", ""));
                oneChatMessage.setMessageId(json.optString("message_id", ""));

                MLog.i("MQTT", json.optString("record_duration", "1"));

                oneChatMessage.setSendState("2");
                oneChatMessage.setTime(json.optString("time", ""));
                oneChatMessage.setUid(DataBaseUtils.getUid(service.getApplication()));
                oneChatMessage.save();
                // 删除该好友的消息列表缓存
                try {
                    // Runs after both the conversation row and the chat message are saved. Any
                    // exception is printed and ignored.
                    DataBaseUtils.deleteFriendMessageListBeanDB(
                            json.optString("id", ""), service.getApplication());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                if (service.isAppRunning) {

                    // When the app is in front, no notification is shown; a sound may play and the
                    // top Activity may get a broadcast. When the app is in the background or not
                    // running, only a notification is shown and no sound is played.
                    if (runningTaskInfos.size() > 0
                            && (runningTaskInfos.get(0).topActivity
                            .getPackageName().equals(service.appPackageName) || runningTaskInfos
                            .get(0).baseActivity.getPackageName().equals(service.appPackageName))) {
                        // 程序在前台运行


                        try {
                            // The sound needs the voice setting on and a logged-in state, and it
                            // is throttled by the static lastSoundTime. Suppose soundInterval were
                            // 2000 ms and the last sound played at t=10000. A message at t=11500
                            // is silent, while one at t=12500 plays and moves lastSoundTime to
                            // 12500. The time is updated before playing, so a failed play still
                            // counts.
                            if (Utils.getIsVoice(service.getApplication())
                                    && DataBaseUtils.getLoginState(service
                                    .getApplication())) {
                                if (System.currentTimeMillis()
                                        - PushService.lastSoundTime > service.soundInterval) {
                                    PushService.lastSoundTime = System.currentTimeMillis();
                                    //在方法中播放消息声音
                                    service.playMessageSound(service.getApplication());
                                }
                            }


                        } catch (IllegalArgumentException e1) {
                            e1.printStackTrace();
                        } catch (SecurityException e1) {
                            e1.printStackTrace();
                        } catch (IllegalStateException e1) {
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }

                        // Any exception from playing the sound is only printed, so this routing
                        // still runs. MainTabActivity gets the same tab-based choice as for friend
                        // pushes, but tab "4" selects the MessageActivity action.
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MainTabActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            if (!Utils.getTab_num(service.getApplication()).equals("4")) {
                                service.broadcastIntent.putExtra("push_type",
                                        service.pushType);
                                service.broadcastIntent
                                        .setAction("MainTabActivity");
                            } else {
                                // 更新MessageFragment
                                service.broadcastIntent
                                        .setAction("MessageActivity");
                            }
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.ChatActivity")) {

                            // ChatActivity receives the full raw JSON and the sender id, which
                            // defaults to "-1", so the open chat can check whether the message is
                            // its own. No return is needed because this is the last step of the
                            // branch.
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("ChatActivity");
                            service.broadcastIntent.putExtra("friend_message_json_string", msg);
                            service.broadcastIntent
                                    .putExtra(
                                            "friend_id",
                                            json.optString(
                                                    "id",
                                                    "-1"));
                            service.sendBroadcast(service.broadcastIntent);
                        }
                    } else {
                        // 程序在后台运行
                        service.showNotification("影人圈", "您有新消息", json.optString("name", "") + ":"
                                + json.optString("message", ""));

                    }
                } else {
                    // 程序没有运行
                    service.showNotification("影人圈", "您有新消息", json.optString("name", "") + ":"
                            + json.optString("message", ""));
                }

            } else if (service.pushType.equals("4")) {
                // Temporary-conversation message. This notification is shown before the foreground
                // check, so it appears even when the app is in front. The latest preview text and
                // time are also stored through Utils.
                service.showNotification("影人圈", "您有新留言", json.optString("name", "") + ":"
                        + json.optString("message", ""));

                if (json.optString("type_mes", "1").equals("2")) {
                    Utils.saveNewMessage(service.getApplication(),
                            "[语音]");
                } else if (json.optString("type_mes", "1").equals("3")) {
                    Utils.saveNewMessage(service.getApplication(),
                            "[图片]");
                } else if (json.optString("type_mes", "1").equals("4")) {
                    Utils.saveNewMessage(service.getApplication(),
                            "[名片]");
                } else if (json.optString("type_mes", "1").equals("1")) {
                    Utils.saveNewMessage(service.getApplication(),
                            json.optString("message", ""));
                }

                Utils.saveNewTime(service.getApplication(),
                        json.optString("time", ""));
                Utils.saveIsTuiSongTemporaryMessage(service.getApplication(), true);

                Utils.saveIsRefreshTemporary(service.getApplication(), true);

                Utils.saveIsTuiSongFriendMessage(service.getApplication(),
                        true);
                try {
                    MessageTemporaryBean oneMessageList;
                    // Messages from "admin" are keyed by resource_id + "_" + type_id; for example,
                    // resource_id "12" and type_id "3" give "12_3". All other senders are keyed by
                    // their id. The same key rule is repeated for the new row's chatId, the
                    // ChatMessage2 chatId and the delete call, so changing it means changing all
                    // four.
                    if (json.optString("id", "").equals("admin")) {
                        oneMessageList = DataBaseUtils
                                .getMessageTemporaryListBeanDB(
                                        (json.optString("resource_id", "") + "_" + json
                                                .optString("type_id", "")),
                                        service.getApplication());
                    } else {

                        oneMessageList = DataBaseUtils
                                .getMessageTemporaryListBeanDB(
                                        json.optString("id", ""),
                                        service.getApplication());

                    }
                    if (oneMessageList != null) {
                        oneMessageList.setLocalTime(System.currentTimeMillis() + "");
                        oneMessageList.setTime(json.optString("time", ""));
                        // Unlike friend conversation rows in type 3, existing rows here also
                        // refresh the avatar and name from the payload.
                        oneMessageList.setAvatarUrl(json.optString("url", ""));
                        oneMessageList.setUnreadCount(oneMessageList.getUnreadCount() + 1);
                        oneMessageList.setName(json.optString("name", ""));

                        MLog.i("MQTT", "PUSH_type_mes = " + json.optString("type_mes", "1"));

                        if (json.optString("type_mes", "1").equals("2")) {
                            oneMessageList.setLastMessage("[语音]");
                        } else if (json.optString("type_mes", "1").equals("3")) {
                            oneMessageList.setLastMessage("[图片]");
                        } else if (json.optString("type_mes", "1").equals("4")) {
                            oneMessageList.setLastMessage("[名片]");
                        } else if (json.optString("type_mes", "1").equals("1")) {
                            oneMessageList.setLastMessage(json.optString("message", ""));
                        }
                        oneMessageList.save();
                    } else {
                        oneMessageList = new MessageTemporaryBean();
                        oneMessageList.setUid(DataBaseUtils.getUid(service.getApplication()));
                        // A new row starts with one unread message and stores resource_id and
                        // type_id separately, even for non-admin senders.
                        oneMessageList.setUnreadCount(1);
                        oneMessageList.setLocalTime(System.currentTimeMillis() + "");
                        oneMessageList.setAvatarUrl(json.optString("url", ""));
                        oneMessageList.setTime(json.optString("time", ""));
                        oneMessageList.setResourceId(json.optString("resource_id", ""));
                        oneMessageList.setName(json.optString("name", ""));
                        oneMessageList.setTypeId(json.optString("type_id", ""));
                        if (json.optString("type_mes", "1").equals("2")) {
                            oneMessageList.setLastMessage("[语音]");
                        } else if (json.optString("type_mes", "1").equals("3")) {
                            oneMessageList.setLastMessage("[图片]");
                        } else if (json.optString("type_mes", "1").equals("4")) {
                            oneMessageList.setLastMessage("[名片]");
                        } else if (json.optString("type_mes", "1").equals("1")) {
                            oneMessageList.setLastMessage(json.optString("message", ""));
                        }

                        // senderType "1" marks admin conversations and "2" marks all others.
                        if (json.optString("id", "").equals("admin")) {
                            oneMessageList.setSenderType("1");
                            oneMessageList.setChatId((json.optString("resource_id", "") + "_" + json
                                    .optString("type_id", "")));

                        } else {
                            oneMessageList.setSenderType("2");
                            oneMessageList.setChatId(json.optString("id", ""));
                        }

                        oneMessageList.save();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // 保存聊天信息
                ChatMessage2 oneChatMessage = new ChatMessage2();
                if (json.optString("id", "").equals("admin")) {
                    oneChatMessage.setChatId((json.optString("resource_id", "") + "_" + json
                            .optString("type_id", "")));

                } else {
                    oneChatMessage.setChatId(json.optString("id", ""));
                }

                oneChatMessage.setAvatarUrl(json.optString("url", ""));
                oneChatMessage.setMessage(json.optString("message", ""));
                oneChatMessage.setMessageId(json.optString("message_id", ""));
                oneChatMessage.setMessageType(json.optString("type_mes", "1"));
                oneChatMessage.setRecordDuration(json.optString("record_duration", "1"));
                // Saved with sendState "2" and the same record_duration default as friend chat
                // messages.
                oneChatMessage.setSendState("2");
                oneChatMessage.setTime(json.optString("time", ""));
                oneChatMessage.setUid(DataBaseUtils.getUid(service.getApplication()));
                oneChatMessage.save();
                // 删除该会话的消息列表缓存
                try {
                    if (json.optString("id", "").equals("admin")) {
                        // The delete uses the same chat key as the saved rows. Errors are printed
                        // only, so routing still runs.
                        DataBaseUtils.deleteTemporaryMessageListBeanDB(
                                (json.optString("resource_id", "") + "_" + json
                                        .optString("type_id", "")),
                                service.getApplication());
                    } else {
                        DataBaseUtils.deleteTemporaryMessageListBeanDB(
                                json.optString("id", ""), service.getApplication());
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                if (service.isAppRunning) {

                    if (runningTaskInfos.size() > 0
                            && (runningTaskInfos.get(0).topActivity
                            .getPackageName().equals(service.appPackageName) || runningTaskInfos
                            .get(0).baseActivity.getPackageName().equals(service.appPackageName))) {
                        // 程序在前台运行

                        try {
                            // Same voice, login and throttle rule as type 3. Because both types
                            // share the static lastSoundTime, a friend message and a temporary
                            // message arriving within one interval produce only one sound.
                            if (Utils.getIsVoice(service.getApplication())
                                    && DataBaseUtils.getLoginState(service
                                    .getApplication())) {
                                if (System.currentTimeMillis()
                                        - PushService.lastSoundTime > service.soundInterval) {
                                    //在方法中播放消息声音
                                    PushService.lastSoundTime = System.currentTimeMillis();
                                    service.playMessageSound(service.getApplication());
                                }
                            }


                        } catch (IllegalArgumentException e1) {
                            e1.printStackTrace();
                        } catch (SecurityException e1) {
                            e1.printStackTrace();
                        } catch (IllegalStateException e1) {
                            e1.printStackTrace();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }

                        // MainTabActivity is handled as in type 3: tab "4" selects the
                        // MessageActivity action, and other tabs select the MainTabActivity action
                        // with push_type.
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MainTabActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }


                            if (!Utils.getTab_num(service.getApplication()).equals("4")) {
                                service.broadcastIntent.putExtra("push_type",
                                        service.pushType);
                                service.broadcastIntent
                                        .setAction("MainTabActivity");
                            } else {
                                // 更新MessageFragment
                                service.broadcastIntent
                                        .setAction("MessageActivity");
                            }

                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        // MessageTemporaryActivity receives only a refresh action with no payload.
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MessageTemporaryActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("MessageTemporaryActivity");
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.ChatTemporaryActivity")) {

                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("ChatTemporaryActivity");
                            service.broadcastIntent.putExtra("temporary_message_json_string", msg);

                            // ChatTemporaryActivity receives the raw JSON plus a friend_id built
                            // with the same key rule. Here a missing resource_id defaults to "-1",
                            // so an admin push with type_id "3" and no resource_id gives "-1_3".
                            if (json.optString("id", "").equals("admin")) {
                                service.broadcastIntent
                                        .putExtra(
                                                "friend_id",
                                                (json.optString(
                                                        "resource_id",
                                                        "-1") + "_" + json
                                                        .optString(
                                                                "type_id",
                                                                "")));

                            } else {
                                service.broadcastIntent
                                        .putExtra(
                                                "friend_id",
                                                json.optString(
                                                        "id",
                                                        "-1"));
                            }

                            service.sendBroadcast(service.broadcastIntent);
                        }
                    } else {
                        // 程序在后台运行
                        service.showNotification("影人圈", "您有新消息", json.optString("name", "") + ":"
                                + json.optString("message", ""));

                    }
                } else {
                    // 程序没有运行
                    service.showNotification("影人圈", "您有新消息", json.optString("name", "") + ":"
                            + json.optString("message", ""));
                }

            } else if (service.pushType.equals("5")) {
                // 强制下线，其他客户端登录
                DataBaseUtils.setUid(service.getApplication(), "");
                // Forced logout. The uid is cleared and the login state set to false first, so
                // later pushes fail the login check that gates the message sound.
                DataBaseUtils.setLoginState(service.getApplication(), false);


                // 停止消息推送
                SharedPreferences prefs = service.getSharedPreferences(
                        "BeijingPushService", Context.MODE_PRIVATE);
                // Push is stopped through PushService.stopPush only when the stored isStarted
                // preference is true.
                boolean started = prefs.getBoolean("isStarted", false);
                if (started) {
                    PushService.stopPush(service.getApplicationContext());
                }

                Utils.saveIsLoginOtherDevice(service.getApplication(),
                        true);
                Utils.saveLoginOtherDeviceTime(service.getApplication(),
                        json.optString("time", ""));

                // MainTabActivity is started only when some task of the app exists.
                // FLAG_ACTIVITY_NEW_TASK is needed because a Service context has no Activity task
                // to start into. This type shows no notification.
                if (service.isAppRunning) {
                    try {
                        Intent mainIntent = new Intent(
                                service.getApplicationContext(),
                                Class.forName("com.movie.information.activity.MainTabActivity"));
                        mainIntent.setAction("android.intent.action.MAIN");
                        mainIntent.addCategory("android.intent.category.LAUNCHER");
                        mainIntent
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        service.startActivity(mainIntent);

                        // Uses the shared intent, which is non-null here, with push_type "5" and
                        // the logout time. A ClassNotFoundException above skips this broadcast as
                        // well.
                        service.broadcastIntent.putExtra("push_type",
                                service.pushType);
                        service.broadcastIntent
                                .putExtra(
                                        "time",
                                        json.optString("time",
                                                ""));
                        service.broadcastIntent
                                .setAction("MainTabActivity");

                        service.sendBroadcast(service.broadcastIntent);


                    } catch (ClassNotFoundException e1) {
                        e1.printStackTrace();
                    }

                }

            } else if (service.pushType.equals("6")) {
                // 被拒绝了
                service.showNotification("影人圈", "您有新消息", json.optString("name", "") + ":"
                        + "拒绝了您的申请");

            } else if (service.pushType.equals("7")) {

                // System notice. The notification is shown first. The same four flags as a friend
                // acceptance are set, except the friend-list refresh, and a separate notice
                // counter rises by one, for example from 0 to 1.
                service.showNotification("影人圈", "您有新消息", "您有一条系统通知");

                Utils.saveIsTuiSongNewFriend(service.getApplication(),
                        true);
                Utils.saveIsRefreshNewFriend(service.getApplication(),
                        true);
                Utils.saveIsTuiSong(service.getApplication(), true);

                Utils.saveIsTuiSongFriend(service.getApplication(),
                        true);
                Utils.saveNewNotifyNum(service.getApplication(),
                        Utils.getNewNotifyNum(service.getApplication()) + 1);
                if (service.isAppRunning) {
                    if (runningTaskInfos.size() > 0
                            && (runningTaskInfos.get(0).topActivity
                            .getPackageName().equals(service.appPackageName) || runningTaskInfos
                            .get(0).baseActivity.getPackageName().equals(service.appPackageName))) {

                        // MainTabActivity routing matches the friend pushes: tab "4" selects
                        // FriendActivity, and other tabs select MainTabActivity with push_type
                        // "7".
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.MainTabActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }

                            if (!Utils.getTab_num(service.getApplication()).equals("4")) {
                                // 更新好友管理界面红点
                                service.broadcastIntent.putExtra("push_type",
                                        service.pushType);
                                service.broadcastIntent
                                        .setAction("MainTabActivity");
                            } else {
                                // 更新friendFragment
                                service.broadcastIntent
                                        .setAction("FriendActivity");
                            }

                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.FriendNewActivity")) {
                            // A FriendNewActivity on top receives the SystemNotifyActivity action,
                            // the same action that is sent when SystemNotifyActivity itself is on
                            // top.
                            MLog.i("MQTT", "FriendNewActivity send receiver");
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }

                            service.broadcastIntent
                                    .setAction("SystemNotifyActivity");
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                        if (runningTaskInfos
                                .get(0)
                                .topActivity
                                .getClassName()
                                .equals("com.movie.information.activity.SystemNotifyActivity")) {
                            if (service.broadcastIntent == null) {
                                service.broadcastIntent = new Intent();
                            }
                            service.broadcastIntent
                                    .setAction("SystemNotifyActivity");
                            service.sendBroadcast(service.broadcastIntent);
                            return;
                        }
                    }
                }

            }
        }
    }

    /**
     * Stops keep-alives before closing the client so that no ping targets a closing connection.
     * Only MqttPersistenceException is caught, and it is ignored.
     */
    public void disconnect() {
        try {
            service.stopKeepAlives();
            mqttClient.disconnect();
        } catch (MqttPersistenceException e) {
        }
    }

    /**
     * Publishes the device ID to prefix + "/keepalive" with the service's publish QoS and retain
     * settings. When disconnected, nothing is sent and no exception is raised; other
     * MqttExceptions propagate to the caller.
     */
    public void sendKeepAlive() throws MqttException {
        publish(PushService.topicPrefix + "/keepalive",
                PushService.prefs.getString("deviceID", ""));
    }

}
