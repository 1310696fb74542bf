/*
 * Row holder for recalled messages: create builds a ChatRowRecall for the parent's context and the
 * given sender side, then hands it with the click listener to the base holder.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.ChatRowRecall;

public class ChatRecallViewHolder extends EaseChatRowViewHolder {
    public ChatRecallViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }
    
    /**
     * Static factory; a new row view is built on each call.
     */
    public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new ChatRecallViewHolder(new ChatRowRecall(parent.getContext(), isSender), itemClickListener);
    }
}
