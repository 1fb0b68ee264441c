package cn.lanmevel.elmsc.utils;

import android.graphics.Bitmap;

import com.lorsalix.apllo.Apollo;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public class QrCodeUtils {

    /** Draws content as a size-pixel QR code and also sends it as "generate_qrcode_image_completed". */
    public static Bitmap generateQrImage(String content, int size) {
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, size);
        Apollo.get().send("generate_qrcode_image_completed", bitmap);
        return bitmap;
    }
}
