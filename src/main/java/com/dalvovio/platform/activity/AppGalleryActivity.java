/*
 * Hosts a DecoverFragment inside the fr_p frame, below the base class's title bar. The base class
 * calls setView for the layout and initView for setup. initView styles the title bar and then adds
 * the fragment in a single transaction. The left title action only closes the screen.
 */
package com.dalvovio.platform.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.fragment.DecoverFragment;

public class AppGalleryActivity extends AppBaseTitleActivity {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private DecoverFragment decoverFragment;

    @BindView(R.id.fr_p)
    FrameLayout fr_p;

    @Override
    public int setView() {
        return R.layout.activity_app_gallery;
    }

    @Override
    public void initAction() {
        setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("应用市场");
        setBackground(R.color.white);
        setBottomLineVisible(false);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        decoverFragment = new DecoverFragment();
        // The fragment is added rather than replaced, so any fragment already in fr_p stays in
        // place underneath it.
        fragmentTransaction.add(R.id.fr_p, decoverFragment);

        // commitAllowingStateLoss commits even after the activity state has been saved, where
        // commit would throw; the change may then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected void reloadInfo() {

    }
}
