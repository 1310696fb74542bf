// Stand-in for EaseIMKit's com.hyphenate.easeui.viewholder.EaseChatRowViewHolder.
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Holds one message row (an EaseChatRow) and passes its taps to the list's listener.
 */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {

    private final MessageListItemClickListener itemClickListener;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    public void setData(EMMessage message, int position) {
        ((EaseChatRow) itemView).setUpView(message, position);
        // The whole row takes taps and long presses here, while EaseIMKit's row passes them from
        // the bubble alone.
        itemView.setOnClickListener(v -> itemClickListener.onBubbleClick(message));
        itemView.setOnLongClickListener(v -> itemClickListener.onBubbleLongClick(v, message));
    }
}
