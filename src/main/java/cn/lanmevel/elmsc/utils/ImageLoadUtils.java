/*
 * Builds image URLs with a processing query (resize and quality) appended and hands them to Fresco
 * drawee views, either directly through setImageURI or through a controller built from an
 * ImageRequest. showImage waits until the view has been laid out so its measured size can go into
 * both the URL and Fresco's decode ResizeOptions, and it uses the view tag to skip repeat loads of
 * the same URL. TrimMemory is meant for a memory-trim callback and clears Fresco's in-memory
 * caches at the heavier trim levels.
 */
package cn.lanmevel.elmsc.utils;

import android.content.ComponentCallbacks2;
import android.net.Uri;
import android.view.ViewTreeObserver;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageLoadUtils {
    /**
     * Parameters are appended exactly as given, with no checks: width "200", height "100", q "80"
     * gives imageURL?x-oss-process=image/resize,w_200,h_100/quality,q_80.
     */
    public static void setHeightWQ(SimpleDraweeView view, String imageURL, String width, String height, String q) {
        Uri uri = Uri.parse(imageURL + "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/quality,q_" + q);
        view.setImageURI(uri);
    }
    /**
     * Quality-only variant: q "60" yields imageURL?x-oss-process=image/quality,q_60 and leaves the
     * dimensions unchanged.
     */
    public static void setHeightWQ(SimpleDraweeView view, String imageURL, String q) {
        Uri uri = Uri.parse(imageURL + "?x-oss-process=image/quality,q_" + q);
        view.setImageURI(uri);
    }

    public static void showImage(final String url, final SimpleDraweeView view) {
        // The tag remembers the last URL requested for this view, so a repeated call with the same
        // URL does nothing, and a blank URL also leaves the view untouched.
        if((!StringUtils.isBlank(url)) && (!url.equals((String) view.getTag()))) {
            view.setTag(url);
            // Width and height read as 0 before layout, so the request is built in a layout
            // callback.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so that later layout passes don't issue the
                    // request again.
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int targetW = view.getWidth();
                    int targetH = view.getHeight();
                    // For example, a 300x200 view gives
                    // url?x-oss-process=image/resize,m_lfit,w_300,h_200/quality,q_60.
                    Uri uri = Uri.parse(url + "?x-oss-process=image/resize,m_lfit,w_" + targetW + ",h_" + targetH + "/quality,q_60");
                    ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setProgressiveRenderingEnabled(false)
                            .setLocalThumbnailPreviewsEnabled(true);
                    // Decode-side resizing needs positive sizes; if the view still measures 0, the
                    // request goes out without ResizeOptions.
                    if (targetW > 0 && targetH > 0) {
                        ResizeOptions options = new ResizeOptions(targetW, targetH);
                        builder.setResizeOptions(options);//加载宽高控制大小
                    }
                    ImageRequest cutUrlRequest = builder.build();
                    // Passing the old controller lets Fresco reuse it instead of allocating a new
                    // one for every load.
                    DraweeController cutUrlDraweeController = ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                            .setImageRequest(cutUrlRequest)).setOldController(view.getController()))
                            .setAutoPlayAnimations(true)).build();
                    view.setController(cutUrlDraweeController);
                }
            });
        }
    }

    /**
     * 内存紧张时清理图片内存缓存
     */
    public static void TrimMemory(int level){
        // Only TRIM_MEMORY_MODERATE and TRIM_MEMORY_COMPLETE reach this threshold; lighter levels
        // such as TRIM_MEMORY_BACKGROUND or TRIM_MEMORY_UI_HIDDEN keep the caches.
        if(level >=   ComponentCallbacks2.TRIM_MEMORY_MODERATE){
            try {
                // Any exception here, for example from Fresco not being initialized, is swallowed
                // so that a failed trim doesn't propagate to the caller.
                ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
            }catch (Exception e){
                // 清理失败时忽略
            }
        }
    }

    /**
     * 以60%的质量显示网络图片（需要SimpleDraweeView支持）
     *
     * @param url   图片地址
     * @param image 显示图片的控件
     */
    public static void showImg(String url, SimpleDraweeView image) {
        if (StringUtils.isBlank(url))
            return;

        // Unlike showImage, this loads immediately with only the quality parameter and no
        // resizing, enables progressive rendering and auto-rotation, and doesn't check the view
        // tag, so the same URL is requested again on each call.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url + "?x-oss-process=image/quality,q_60"))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .build();
        DraweeController controller = ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)).setOldController(image.getController()))
                .setAutoPlayAnimations(true)).build();
        image.setController(controller);

    }

}
