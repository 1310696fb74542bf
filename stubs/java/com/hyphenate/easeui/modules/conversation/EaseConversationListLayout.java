// Stand-in for EaseIMKit's com.hyphenate.easeui.modules.conversation.EaseConversationListLayout.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.ImServer;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's conversations, newest first: name, last message and unread count. The name
 * is the profile provider's nickname, else the one the last message carries (attribute "h" for a
 * group; for a single chat "e" when the user sent it, "b" when the other side did).
 */
public class EaseConversationListLayout extends RecyclerView {

    private final List<EaseConversationInfo> items = new ArrayList<>();
    private final ListAdapter adapter = new ListAdapter();
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public EaseConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    public EaseConversationInfo getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows the conversations whose name or last message contains the keyword (all for null). */
    public void loadData(String keyword) {
        List<EMConversation> all = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        all.removeIf(c -> c.getLastMessage() == null);
        all.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        items.clear();
        for (EMConversation c : all) {
            if (keyword == null || nameOf(c).contains(keyword) || textOf(c.getLastMessage()).contains(keyword)) {
                items.add(new EaseConversationInfo(c));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    static String nameOf(EMConversation c) {
        EaseUser user = EaseIM.getInstance().getUserProvider() == null ? null : EaseIM.getInstance().getUserProvider().getUser(c.conversationId());
        if (user != null && user.getNickname() != null) {
            return user.getNickname();
        }
        EMMessage last = c.getLastMessage();
        String key = c.isGroup() ? "h" : last.direct() == EMMessage.Direct.SEND ? "e" : "b";
        return last.getStringAttribute(key, c.conversationId());
    }

    static String textOf(EMMessage m) {
        if (m.getBooleanAttribute(ImServer.RECALL, false)) {
            return "[撤回]";
        }
        return EaseChatFragment.textOf(m);
    }

    public class ListAdapter extends RecyclerView.Adapter<ViewHolder> {

        private int emptyLayoutId;

        /** The layout shown while the list is empty; 0 shows nothing. */
        public void setEmptyLayoutId(int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.isEmpty() && emptyLayoutId != 0 ? 1 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.isEmpty() ? 1 : 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false)) {
                };
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (items.isEmpty()) {
                return;
            }
            EMConversation c = (EMConversation) items.get(position).getInfo();
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(nameOf(c));
            ((TextView) row.getChildAt(1)).setText(textOf(c.getLastMessage()));
            TextView unread = (TextView) row.getChildAt(2);
            unread.setText(String.valueOf(c.getUnreadMsgCount()));
            unread.setVisibility(c.getUnreadMsgCount() > 0 ? VISIBLE : GONE);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }
}
