/*
 * Shows the message screen: a fixed header with entries for temporary chats, notifications, adding
 * friends and talent listings, followed by conversations read from the local database. The header
 * badges and the list are refreshed on resume and by MessageRefreshReceiver, driven by flags
 * stored through Utils and by needRefresh. A long press loads the message, stores it in
 * selectedMessage and isTop, and opens a menu whose listener classes read those package-private
 * fields, so the fields are set before the menu appears. Intents and dialogs are created on first
 * use and kept for reuse.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.chat.MessageListBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.task.BusinessCardDetailTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.ProgDialog;
import com.movie.information.view.PullDownView;

import java.util.ArrayList;

/**
 * 类说明：消息列表
 * 
 */
@SuppressLint("ValidFragment")
public class MessageFragment extends BaseFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /** 临时会话头部 */
    LinearLayout numLayout;
    /**
     * The header views are package-private because MessageRefreshReceiver updates them directly.
     */
    TextView numText;
    LinearLayout newFriendNumLayout;
    TextView newFriendNumText;
    TextView messageText;
    TextView timeText;
    private RelativeLayout strangerLayout;
    private Intent strangerIntent;
    private RelativeLayout notifyLayout;
    private RelativeLayout addLayout;
    private RelativeLayout talentLayout;
    /** 消息列表 */
    private ListView listView;
    private ArrayList<MessageListBean> messageList;
    private MessageListAdapter messageAdapter;
    private PullDownView pullDownView;
    /** 跳转界面的intent */
    private Intent chatIntent;
    private Intent notifyIntent;
    private Intent addIntent;
    private Intent talentIntent;
    /**
     * Set by onItemLongClick, then read by the menu and delete listeners.
     */
    MessageListBean selectedMessage;
    /**
     * True when selectedMessage's top state is "1"; MenuTopClickListener uses it to choose the new
     * state.
     */
    boolean isTop = true;
    DialogFactory menuDialog;
    Intent businessCardIntent;
    ProgDialog progDialog;
    /**
     * Set after a chat's unread count is cleared, so the next refreshHeader reloads the list.
     */
    private boolean needRefresh = false;
    private int temporaryNoReadNum;
    /** 界面刷新广播 */
    private BroadcastReceiver refreshReceiver = new MessageRefreshReceiver(this);
    /**
     * MenuDeleteClickListener creates this on the first delete, and it is reused after that.
     */
    DialogFactory confirmDialog;// 用于确认

    /**
     * 初始化界面各个组件<br>
     * 
     * @param view <br>
     */
    private void initViews(View view) {
        pullDownView = (PullDownView) view.findViewById(R.id.message_listview);
        pullDownView.addhead();
        listView = pullDownView.getListView();
        // Adding Header listview
        View messageHeader = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_messageheader, null);
        numLayout = (LinearLayout) messageHeader.findViewById(R.id.ll_num);
        numText = (TextView) messageHeader.findViewById(R.id.tv_num);
        newFriendNumLayout = (LinearLayout) messageHeader
                .findViewById(R.id.ll_num_);
        newFriendNumText = (TextView) messageHeader.findViewById(R.id.tv_num_);
        messageText = (TextView) messageHeader.findViewById(R.id.tv_message);
        timeText = (TextView) messageHeader.findViewById(R.id.tv_time);
        strangerLayout = (RelativeLayout) messageHeader
				.findViewById(R.id.rl_stranger);
		strangerLayout.setOnClickListener(this);
        notifyLayout = (RelativeLayout) messageHeader
                .findViewById(R.id.rl_notify);
        addLayout = (RelativeLayout) messageHeader.findViewById(R.id.rl_add);
        talentLayout = (RelativeLayout) messageHeader
                .findViewById(R.id.rl_talent);
        notifyLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        talentLayout.setOnClickListener(this);
        // The header is added before setAdapter, which older Android versions require, and it is
        // marked not selectable so taps on it never reach onItemClick; its sections have their own
        // listeners.
        listView.addHeaderView(messageHeader, null, false);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // The adapter keeps this list instance, which is why reloadMessageList refills it in
        // place.
        messageList = new ArrayList<MessageListBean>();
        messageAdapter = new MessageListAdapter(this, getActivity(), messageList);
        listView.setAdapter(messageAdapter);
        pullDownView.enableAutoFetchMore(true, 1);
        pullDownView.setHideFooter();
        pullDownView.setHideHeader();

    }

    /**
     * 加载名片信息
     * 
     * @param uid
     */
    final void loadBusinessCard(final String uid) {
        // A new task is built for each call, and its callback reports back through this fragment's
        // dialog and intent fields.
        BusinessCardDetailTask task = new BusinessCardDetailTask(
                new MessageBusinessCardCallback(this));
        // Arguments are the card owner's uid, then the current user's uid, then the device id.
        // MessageBusinessCardCallback handles the result.
        task.execute(new String[] { uid, DataBaseUtils.getUid(getActivity()),
                Utils.getDeviceID(getActivity()) });
    }

 
    /**
     * 重新加载消息列表
     */
    final void reloadMessageList() {
        // Clearing and refilling the same list keeps the adapter bound to it. If the database read
        // throws, the list is left cleared and the refresh flags stay set, so a later
        // refreshHeader tries again.
        try {
            messageList.clear();
            messageList.addAll(DataBaseUtils
                    .getMessageListBeanListDB(getActivity()));
            messageAdapter.notifyDataSetChanged();
            // Both stored flags and needRefresh are reset only after the reload succeeds.
            Utils.saveIsRefreshMessageList(getActivity(), false);
            Utils.saveIsRefreshMessage(getActivity(), false);
            needRefresh = false;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /** onresume的时候刷新头部 */
    public void refreshHeader() {
        // Does nothing until initViews has run, because the header views are null before then.
        if (newFriendNumLayout != null && newFriendNumText != null) {
            // 设置新的通知数量
            if (Utils.getNewFriendNum(getActivity())
                    + Utils.getNewNotifyNum(getActivity()) > 0) {
                newFriendNumLayout.setVisibility(View.VISIBLE);
                newFriendNumText.setText(new StringBuilder(String
                        .valueOf(Utils.getNewFriendNum(getActivity())
                                + Utils.getNewNotifyNum(getActivity())))
                        .toString());
                if (Utils.getNewFriendNum(getActivity())
                        + Utils.getNewNotifyNum(getActivity()) > 9) {
                    newFriendNumLayout.setBackgroundResource(R.drawable.icon_nums);
                } else {
                    newFriendNumLayout.setBackgroundResource(R.drawable.icon_num);
                }
            } else {
                newFriendNumLayout.setVisibility(View.GONE);
            }

            // 如果需要刷新则重新加载列表
            Utils.saveIsTuiSongFriendMessage(getActivity(), false);
            // The list is reloaded when either stored flag is set or a chat with unread messages
            // was opened.
            if (Utils.getIsRefreshMessageList(getActivity()) || needRefresh
                    || Utils.getIsRefreshMessage(getActivity())) {
                try {
                    reloadMessageList();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            String newMessage = EmojiParser.getInstance(getActivity())
                    .parse(Utils.getNewMessage(getActivity()));
            SpannableString span = EmojiSpanBuilder.build(getActivity(), newMessage);
            messageText.setText(span);
            MLog.i("MMMMM", Utils.getNewMessage(getActivity()));
            timeText.setText(DateUtils.getTimeInformationForChat(Utils
                    .getNewTime(getActivity())));
            try {
                temporaryNoReadNum = DataBaseUtils
                        .getMessageTemporarySumNoReadNum(getActivity());
                // The temporary chat badge shows the unread total from the database and is hidden
                // at zero; if the read fails, the badge is left as it was.
                if (temporaryNoReadNum > 0) {
                    numLayout.setVisibility(View.VISIBLE);
                    numText.setText(new StringBuilder(
                            String.valueOf(temporaryNoReadNum)).toString());
                } else {
                    numLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }

    /** 注册广播 */
    public void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // These two actions select the two branches of MessageRefreshReceiver.
        intentFilter.addAction("MessageActivity");
        intentFilter.addAction("FriendActivity");
        getActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        case R.id.rl_notify:
            // Each intent is built on the first tap and reused on later taps.
            if (notifyIntent == null) {
                notifyIntent = new Intent();
                notifyIntent.setClass(getActivity(), FriendNewActivity.class);
            }
            startActivityForResult(notifyIntent, 2001);
            break;
        case R.id.rl_add:
            if (addIntent == null) {
                addIntent = new Intent();
                addIntent.setClass(getActivity(),
                        AddFriendExactSearchActivity.class);
            }
            startActivity(addIntent);
            break;
        case R.id.rl_talent:
            if (talentIntent == null) {
                talentIntent = new Intent();
                talentIntent.setClass(getActivity(),
                        ResourceTalentListActivity.class);
                talentIntent.putExtra("title", "影视人才");
                talentIntent.putExtra("type_id", "3");
            }
            startActivity(talentIntent);
            break;
        case R.id.rl_stranger: // 进入临时会话
			if (strangerIntent == null) {
				strangerIntent = new Intent();
				strangerIntent.setClass(getActivity(),
						MessageTemporaryActivity.class);
			}

			startActivity(strangerIntent);

			break;
        default:
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts
        // arrive for the fragment's whole life, even while its view is being rebuilt.
        registerRefreshReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, container,
                false);
        initViews(view);
        // The list is filled as soon as the views exist, whatever the refresh flags say.
        reloadMessageList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long arg3) {
        if (chatIntent == null) {
            chatIntent = new Intent();
            chatIntent.setClass(getActivity(), ChatActivity.class);
            chatIntent.putExtra("save_type", false);
        }
        // position - 2 maps the list position to messageList, skipping the two rows that come
        // before the messages, and the cached intent gets this message on every click.
        chatIntent.putExtra("MessageListBean", messageList.get(position - 2));

        startActivity(chatIntent);
        // Opening a chat with unread messages sets its count to zero and saves it, and needRefresh
        // makes the next refreshHeader reload the list.
        if (messageList.get(position - 2).getNoReadNum() > 0) {
            messageList.get(position - 2).setNoReadNum(0);
            messageList.get(position - 2).save();
            needRefresh = true;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long arg3) {
        try {
            // The message is read again from the database by uid, so the menu acts on the stored
            // record rather than on the list entry.
            selectedMessage = DataBaseUtils.getMessageListBeanDB(
                    messageList.get(position - 2).getUid(), getActivity());
            if (selectedMessage != null) {
                // State "1" offers pinning and "2" offers unpinning; any other state builds no new
                // menu.
                if (selectedMessage.getTopState().equals("1")) {
                    isTop = true;
                    if (menuDialog == null) {
                        menuDialog = new DialogFactory(getActivity());
                    }
                    // 显示上部
                    menuDialog.createUpMidDownMenuDialog("信息管理", "置顶", "删除信息",
                            "", "取消");
                } else if (selectedMessage.getTopState().equals("2")) {
                    isTop = false;
                    if (menuDialog == null) {
                        menuDialog = new DialogFactory(getActivity());
                    }
                    menuDialog.createUpMidDownMenuDialog("信息管理", "取消置顶", "删除信息",
                            "", "取消");
                }
                // Only the up, middle and cancel entries are used, so the down entry, which was
                // given an empty label, is hidden.
                menuDialog.downTextView.setVisibility(View.GONE);
                menuDialog.upTextView
                        .setOnClickListener(new MenuTopClickListener(this));
                menuDialog.midTextView
                        .setOnClickListener(new MenuDeleteClickListener(this));
                menuDialog.cancelTextView
                        .setOnClickListener(new MenuCancelListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the long press, so onItemClick does not fire as well.
        return true;
    }

    @Override
    public void onResume() {
        MLog.i("MMMM", "messagefragment onResumeFragments");
        // The header badges and the list are refreshed each time the fragment resumes, including
        // after returning from a chat.
        refreshHeader();
        super.onResume();
    }

}
