/*
 * Writes a post in ReleaseTrendsActivity: an empty submit must show a toast and add no "news"
 * record. Then a text and a generated PNG are submitted. The picture reaches the screen through
 * MultiImageSelector.setNextPicks and the picker activity's answer(). The test ends by reading the
 * newest record and fetching its media URL.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;
import com.giftedcat.picture.lib.selector.MultiImageSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A post with a text and a picture is written in ReleaseTrendsActivity (opened from the contacts tab); an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTrendsActivityTest extends AppRun {

    @Test
    public void postTextAndPicture() throws Exception {
        smsLogin(openLogin(), "13800000001");
        ReleaseTrendsActivity post = launch(ReleaseTrendsActivity.class, null);
        // The count taken before the empty submit is what proves that submit stored nothing.
        int before = BackendStandIn.records("news").size();
        click(post, R.id.tvRight_title_bar);
        assertEquals("请输入动态内容", lastToast());
        assertEquals(before, BackendStandIn.records("news").size());

        ((EditText) post.findViewById(R.id.et_release_content)).setText("新线路开通");
        RecyclerView photos = post.findViewById(R.id.rv_release_photos);
        // The photo grid is measured and laid out by hand so that its first child, the add cell,
        // exists and can be tapped.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 400);
        File picture = new File(post.getCacheDir(), "line.png");
        // ImageIO writes a 32×32 RGB image, so the picker hands back a real PNG in the activity's
        // cache directory.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        MultiImageSelector.setNextPicks(Collections.singletonList(picture.getPath()));
        photos.getChildAt(0).findViewById(R.id.iv_add).performClick();
        Activity picker = next(post);
        answer(post, picker);
        // The grid started with only the add cell at position 0, so two items means one picture
        // was added beside it.
        assertEquals(2, photos.getAdapter().getItemCount());
        click(post, R.id.tvRight_title_bar);
        quiet();

        List<Map<String, Object>> news = BackendStandIn.records("news");
        // The newest post is the last record, and its userId is stored as a string.
        Map<String, Object> mine = news.get(news.size() - 1);
        assertEquals("新线路开通", mine.get("newsContent"));
        assertEquals("1001", mine.get("userId"));
        String url = (String) ((Map<?, ?>) ((List<?>) mine.get("medias")).get(0)).get("mediaPath");
        // The stored mediaPath must answer with HTTP 200, so the picture was actually uploaded and
        // served, not just named.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        assertTrue(post.isFinishing());
    }
}
