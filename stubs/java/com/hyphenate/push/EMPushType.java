// Stand-in for the Hyphenate SDK's com.hyphenate.push.EMPushType.
package com.hyphenate.push;

/**
 * Push channels.
 */
public enum EMPushType {
    MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL
}
