/*
 * One callback that receives the target user and the message text to build an order from.
 */
package com.hyphenate.easeui.modules.chat.interfaces;

/**
 * Asked by the chat to create a work order from a message.
 */
public interface CreateOrderMessageResultListener {

    void createOrder(String toUser, String message);
}
