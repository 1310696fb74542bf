// Stand-in for EaseIMKit's com.hyphenate.easeui.provider.EaseUserProfileProvider (fork with getGroupHead).
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.HeaderInfo;

import java.util.List;

/**
 * Supplies user profiles and group header images to EaseIMKit.
 */
public interface EaseUserProfileProvider {

    EaseUser getUser(String username);

    List<HeaderInfo> getGroupHead(String groupId);
}
