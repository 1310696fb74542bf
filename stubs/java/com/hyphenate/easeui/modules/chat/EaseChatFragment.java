// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.chat.EaseChatFragment (customized fork:
// group info stamped on each message, recall and create-order results handed to the app).
package com.hyphenate.easeui.modules.chat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.CreateOrderMessageResultListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.viewholder.ChatRecallViewHolder;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation (arguments "conversationId" and "chatType", 1 single, 2 group): its messages,
 * a text box and a send button. Each sent message carries the MessageAttr fields as attributes
 * "a" to "i". A long tap on a message offers recalling it (own messages) and creating a work order.
 */
public class EaseChatFragment extends Fragment implements MessageListItemClickListener {

    private static final int ROW = 0, RECALLED_SENT = 1, RECALLED_RECEIVED = 2;

    private MessageAttr groupInfo;
    private CreateOrderMessageResultListener createOrderListener;
    private OnRecallMessageResultListener recallListener;
    private OnChatLayoutListener chatLayoutListener;
    private String conversationId;
    private boolean group;
    private final List<EMMessage> messages = new ArrayList<>();
    private RecyclerView.Adapter<EaseChatRowViewHolder> adapter;
    private EditText input;

    public void setGroupInfo(MessageAttr groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setCreateOrderMessageResultListener(CreateOrderMessageResultListener listener) {
        this.createOrderListener = listener;
    }

    public void setRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.chatLayoutListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationId = requireArguments().getString("conversationId");
        group = requireArguments().getInt("chatType") == 2;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getContext());
        input = new EditText(getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The list is rebuilt only on resume, send and recall, because no message listener is
     * registered here. EaseIMKit's chat layout, by contrast, listens for incoming and recalled
     * messages and refreshes itself.
     */
    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        message.setChatType(group ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        if (groupInfo != null) {
            String[] values = {groupInfo.getA(), groupInfo.getB(), groupInfo.getC(), groupInfo.getD(), groupInfo.getE(),
                    groupInfo.getF(), groupInfo.getG(), groupInfo.getH(), groupInfo.getI()};
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    message.setAttribute(String.valueOf((char) ('a' + i)), values[i]);
                }
            }
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return chatLayoutListener != null && chatLayoutListener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View view, EMMessage message) {
        if (message.getBooleanAttribute(ImServer.RECALL, false)
                || chatLayoutListener != null && chatLayoutListener.onBubbleLongClick(view, message)) {
            return true;
        }
        boolean own = message.direct() == EMMessage.Direct.SEND;
        String[] items = own ? new String[]{"撤回", "创建任务"} : new String[]{"创建任务"};
        new AlertDialog.Builder(getContext()).setItems(items, (dialog, which) -> {
            if (own && which == 0) {
                EMClient.getInstance().chatManager().recallMessage(message);
                refresh();
                // Success is reported at once because this stub's recall cannot fail. EaseIMKit
                // instead reports the SDK's asynchronous recall result, which can be a failure.
                if (recallListener != null) {
                    recallListener.recallSuccess(message);
                }
            } else if (createOrderListener != null) {
                createOrderListener.createOrder(message.getTo(), textOf(message));
            }
        }).show();
        return true;
    }

    /** A message's text, or its card's event or its type in brackets. */
    public static String textOf(EMMessage message) {
        if (message.getBody() instanceof EMCustomMessageBody) {
            return "[" + ((EMCustomMessageBody) message.getBody()).event() + "]";
        }
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]";
    }

    /** A sent or received message: the sender's name over its text. */
    private static class MessageRow extends EaseChatRow {

        private TextView name, content;

        MessageRow(android.content.Context context, boolean isSender) {
            super(context, isSender);
        }

        @Override
        protected void onInflateView() {
            setOrientation(VERTICAL);
            name = new TextView(getContext());
            content = new TextView(getContext());
            addView(name);
            addView(content);
        }

        @Override
        protected void onSetUpView() {
            EaseUser user = EaseIM.getInstance().getUserProvider() == null ? null : EaseIM.getInstance().getUserProvider().getUser(message.getFrom());
            name.setText(user != null ? user.getNickname() : message.getStringAttribute("b", message.getFrom()));
            content.setText(textOf(message));
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {

        @Override
        public int getItemViewType(int position) {
            EMMessage m = messages.get(position);
            if (!m.getBooleanAttribute(ImServer.RECALL, false)) {
                return ROW;
            }
            return m.direct() == EMMessage.Direct.SEND ? RECALLED_SENT : RECALLED_RECEIVED;
        }

        @NonNull
        @Override
        public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != ROW) {
                return ChatRecallViewHolder.create(parent, viewType == RECALLED_SENT, EaseChatFragment.this);
            }
            // Every normal row is built with isSender false, so sent and received messages share
            // one layout here, unlike EaseIMKit, which uses separate rows for the two directions.
            return new EaseChatRowViewHolder(new MessageRow(parent.getContext(), false), EaseChatFragment.this);
        }

        @Override
        public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
            holder.setData(messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
