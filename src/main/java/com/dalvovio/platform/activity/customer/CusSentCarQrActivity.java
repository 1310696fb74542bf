/*
 * Shows a summary of one shipment order together with a QR code, and can save a shareable image of
 * both. `initData` reads every value from the launching intent's extras, fills the labels, copies
 * the payment and management values into a `QrBean`, turns it into JSON with Gson, and posts
 * encoding of that JSON into `ivCusQr` on the main handler. The save button asks for storage
 * permission, encodes the same bean again, has `ShareView` compose a larger image and writes it
 * under the external DCIM folder. The cancel button finishes the activity. `onDestroy` drops any
 * encoding still queued.
 */
package com.dalvovio.platform.activity.customer;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.dalvovio.platform.R;
import com.dalvovio.platform.base.BaseActivity;
import com.dalvovio.platform.bean.QrBean;
import com.dalvovio.platform.qr.QrCodeEncoder;
import com.dalvovio.platform.utils.StringUtils;
import com.dalvovio.platform.widget.ShareView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.PermissionsUtils;

import widget.CommonToolbar;

public class CusSentCarQrActivity extends BaseActivity {
    @BindView(R.id.ctl_bar)
    CommonToolbar ctlBar;
    @BindView(R.id.tv_cus_bill)
    TextView tvCusBill;
    @BindView(R.id.ll_cus_bill)
    LinearLayout llCusBill;
    @BindView(R.id.iv_cus_qr)
    ImageView ivCusQr;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_receiverAdd)
    TextView tv_receiverAdd;
    @BindView(R.id.tv_sendAdd)
    TextView tv_sendAdd;
    @BindView(R.id.tv_sendCompany)
    TextView tv_sendCompany;
    @BindView(R.id.tv_receiverCompany)
    TextView tv_receiverCompany;

    private String sentCarBill;//托运单号
    /**
     * Read with `getLong`, so a missing extra becomes 0 and the QR payload carries "0".
     */
    private Long sendCarKey;
    private String advanceAmt;
    private String advanceCard;
    private String receiptAmt;

    /**
     * These defaults are overwritten in `initData` by `getString`, which returns null for missing
     * keys. Only `price` is normalised back to "".
     */
    private String goodsName = "";
    private String price = "";

    private String receiverAdd = "";
    private String sendAdd = "";
    private String sendCompany="";
    private String receiverCompany="";
    /**
     * Filled once in `initData`. The save path serialises the same instance again, so the saved
     * image carries the same JSON as the on-screen code.
     */
    private QrBean qrBean = new QrBean();
    /**
     * Created during field initialisation on the main thread, so posted runnables run on the main
     * looper. It is set to null in `onDestroy`.
     */
    private Handler handler = new Handler();

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_cus_sent_qr;
    }

    @Override
    protected void reloadInfo() {

    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    /**
     * 保存二维码图片
     */
    private String saveQrBitmap(Bitmap savedQrBitmap){
        String path = "";
        if (Build.BRAND.equals("Xiaomi") ){ // 小米手机
            path = Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/";
        }else {  // 其他机型
            path = Environment.getExternalStorageDirectory().getPath()+"/DCIM/";
        }
        File file = new File(path,"qrImage.png");
        if (file.exists()){
            file.delete();
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // A null bitmap throws `NullPointerException` here, which neither catch handles; it
            // reaches the `catch (Exception)` in `onViewClicked`.
            savedQrBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.flush();
            outStream.close();

            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), "qrImage.png", null);
            showToast("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * 请求存储权限
     */
    private boolean requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            return PermissionsUtils.requestPermission(this, permissions);
        }

        return true;
    }

    /**
     * 生成分享图片并保存
     */
    public String shareQrImage(Bitmap qrImage) {

        ShareView shareView = new ShareView(this);
        shareView.bindContent(qrImage, sentCarBill,goodsName,price,receiverAdd,sendAdd,sendCompany,receiverCompany);
        Bitmap bitmap = shareView.createShareBitmap();
        String path = saveQrBitmap(bitmap);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        sentCarBill = extras.getString("sentCarBill");
        sendCarKey = extras.getLong("sendCarKey");

        sendCompany=extras.getString("sendCompany");
        tv_sendCompany.setText("发货单位："+sendCompany);
        receiverCompany=extras.getString("receiverCompany");
        tv_receiverCompany.setText("收货单位："+receiverCompany);

        advanceAmt = extras.getString("advanceAmt");
        String shippingAdvanceModeId = extras.getString("shippingAdvanceModeId");
        String shippingAdvanceMode = extras.getString("shippingAdvanceMode");
        advanceCard = extras.getString("advanceCard");
        receiptAmt = extras.getString("receiptAmt");
        String shippingReceiptModeId = extras.getString("shippingReceiptModeId");
        String shippingReceiptMode = extras.getString("shippingReceiptMode");
        String shippingReceiptCard = extras.getString("shippingReceiptCard");
        // Defaults to 0 when absent. It is stored in the bean as decimal text, so 2 becomes "2".
        int managementWay = extras.getInt("managementWay",0);
        String managementValue = extras.getString("managementValue");
        //二维码物料名称单价
        goodsName = extras.getString("goodsName");
        price = extras.getString("price");
        // Normalising keeps the label from reading "null 元". It also puts `M` into the JSON as "",
        // while other null values are dropped, since Gson leaves out null fields by default.
        if (StringUtils.isBlank(price)) {
            price = "";
        }

        receiverAdd = extras.getString("receiverAdd");
        sendAdd = extras.getString("sendAdd");
        tv_name.setText("物料名称："+ goodsName);
        tv_price.setText("运单单价："+price+" 元");
        tv_receiverAdd.setText("收货地："+ receiverAdd);
        tv_sendAdd.setText("发货地："+ sendAdd);

        tvCusBill.setText(sentCarBill);
        // For example, a key of 12345 is stored as the string "12345".
        qrBean.setA(Long.toString(sendCarKey));
        qrBean.setB(advanceAmt);
        qrBean.setF(shippingAdvanceModeId);
        qrBean.setH(shippingAdvanceMode);
        qrBean.setC(advanceCard);
        qrBean.setD(receiptAmt);
        qrBean.setG(shippingReceiptModeId);
        qrBean.setI(shippingReceiptMode);
        qrBean.setE(shippingReceiptCard);
        //管理费
        qrBean.setK(Integer.toString(managementWay));
        qrBean.setL(managementValue);
        qrBean.setM(price);

        String qrJson = new Gson().toJson(qrBean);
        // Posting defers the encoding to a later main-loop pass, after `initData` returns. On
        // `WriterException` the trace is printed and the image view stays empty.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ivCusQr.setImageBitmap(QrCodeEncoder.encodeToBitmap(qrJson));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the queued encoding runnable so it cannot touch `ivCusQr` after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                if (requestStoragePermission()){
                    try {
                        Bitmap bitmap = QrCodeEncoder.encodeToBitmap(new Gson().toJson(qrBean));
                        shareQrImage(bitmap);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

}
