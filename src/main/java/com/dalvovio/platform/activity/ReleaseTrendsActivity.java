/*
 * Publishes a news post made of text and up to nine pictures. paths holds the picked picture paths
 * followed by an empty entry that stands for the add button while there is room. pictures()
 * returns the list without that entry. The publish action checks the input, then either saves the
 * post directly or first uploads the files and passes the returned addresses to release. After a
 * successful release, a page event is posted and the screen closes.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.ReleaseTrendsAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.base.BaseEventMessage;
import com.dalvovio.platform.bean.UpLoadFileBean;
import com.dalvovio.platform.utils.StringUtils;
import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import http.callback.QueryVoDialogCallback;
import http.model.QueryVoLzyResponse;

/**
 * Writes a post of the news feed: a text and up to nine pictures. The pictures are uploaded first,
 * then the post is saved with their addresses; the contacts tab and the homepage show it first.
 */
public class ReleaseTrendsActivity extends AppBaseTitleActivity {

    /**
     * Caps both the selector's count and the number of paths kept from its result.
     */
    private static final int MAX_PICTURES = 9;
    private static final int REQUEST_PICTURES = 1;

    private EditText et_release_content;
    private RecyclerView rv_release_photos;
    /** The picked pictures, ending with "" (the add button) while fewer than nine are picked. */
    private final ArrayList<String> paths = new ArrayList<>();
    private ReleaseTrendsAdapter adapter;

    @Override
    public int setView() {
        return R.layout.activity_release_trends;
    }

    @Override
    public void initView() {
        setTitle("发布动态");
        setRightText("发布");
        et_release_content = findViewById(R.id.et_release_content);
        rv_release_photos = findViewById(R.id.rv_release_photos);
    }

    @Override
    public void initData() {
        // Starts with only the add entry, so a new post shows just the add button.
        paths.add("");
        rv_release_photos.setLayoutManager(new GridLayoutManager(this, 3));
        // paths is handed to the adapter here. onActivityResult later changes it in place and then
        // only notifies the adapter.
        adapter = new ReleaseTrendsAdapter(this, paths, rv_release_photos);
        adapter.setMaxSize(MAX_PICTURES);
        rv_release_photos.setAdapter(adapter);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        adapter.setOnAddPicturesListener(() -> {
            // The current picks, without the add entry, go to the selector as origin.
            ArrayList<String> picked = pictures();
            MultiImageSelector.create(this).showCamera(true).count(MAX_PICTURES).multi().origin(picked).start(this, REQUEST_PICTURES);
        });
        setRightAction(v -> {
            String content = et_release_content.getText().toString().trim();
            // Blank text is allowed when there is at least one picture; only a post with neither
            // is refused.
            if (StringUtils.isBlank(content) && pictures().isEmpty()) {
                showToast("请输入动态内容");
                return;
            }
            // Without pictures the upload is skipped and an empty address list is saved.
            if (pictures().isEmpty()) {
                release(content, new ArrayList<>());
            } else {
                upload(content);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK && data != null) {
            List<String> result = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            // The selector's result replaces every earlier pick rather than adding to them.
            paths.clear();
            // At most nine are kept. For example, 11 returned paths keep the first 9, and no add
            // entry follows them.
            paths.addAll(result.subList(0, Math.min(result.size(), MAX_PICTURES)));
            // The add entry comes back only while there is room, e.g. 4 pictures give 5 entries.
            if (paths.size() < MAX_PICTURES) {
                paths.add("");
            }
            adapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> pictures() {
        // A copy, so removing the add entry leaves paths and the grid unchanged.
        ArrayList<String> picked = new ArrayList<>(paths);
        // remove(Object) drops the first empty entry, which is the add button.
        picked.remove("");
        return picked;
    }

    private void upload(String content) {
        List<File> files = new ArrayList<>();
        for (String path : pictures()) {
            files.add(new File(path));
        }
        OkGo.<QueryVoLzyResponse<List<UpLoadFileBean>>>post(ApiConfig.BASE_URL + "file/api/v1/fileUpload/fileList")
                .addFileParams("fileList", files)
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<List<UpLoadFileBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<List<UpLoadFileBean>>> response, String msg) {
                        List<String> urls = new ArrayList<>();
                        // The addresses keep the order in which the server returns them.
                        for (UpLoadFileBean file : response.body().getData()) {
                            urls.add(file.getFileUrl());
                        }
                        release(content, urls);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Upload errors show a fixed prompt instead of the server text, and
                        // nothing is published.
                        showToast("上传图片存在异常，请重新上传");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    private void release(String content, List<String> urls) {
        JSONObject body = new JSONObject();
        try {
            body.put("newsContent", content);
            // mediaPaths is a JSON array, which is empty for a text-only post.
            body.put("mediaPaths", new JSONArray(urls));
        } catch (JSONException e) {
            // If building the body throws, nothing is sent and no message is shown.
            return;
        }
        OkGo.<QueryVoLzyResponse<Object>>post(ApiConfig.BASE_URL + "news/api/v1/news/add")
                .upJson(body.toString())
                .execute(new QueryVoDialogCallback<QueryVoLzyResponse<Object>>(this, true) {
                    @Override
                    public void onSuccess(Response<QueryVoLzyResponse<Object>> response, String msg) {
                        showToast("发布成功");
                        // Broadcast before finish so that handlers of this key receive it after a
                        // successful post.
                        postEvent(new BaseEventMessage("PAGE_POSITION_MAILISTFRAGMENT"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }
                });
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void reloadInfo() {
    }
}
