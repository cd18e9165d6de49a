package com.torrario.mamainst.tv.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.code19.library.DensityUtil;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载工具类
 */

public class ImageLoader {

    /**
     * 加载圆形图片 ，centerCrop 类型 ,带默认图片处理
     *
     * @param context          上下文
     * @param imageView        载体
     * @param DefaultImage_Id  默认图片
     * @param LoaderImage_Path 指定图片路径
     */
    public static void loadCircleImage(Context context, ImageView imageView, int DefaultImage_Id, String LoaderImage_Path) {
        Transformation transformation = new CropCircleTransformation(context);
        loadContextImageWithPlaceholder(transformation, context, imageView, DefaultImage_Id, LoaderImage_Path);
    }

    /**
     * 加载圆形图片 ，centerCrop 类型
     *
     * @param context          上下文
     * @param imageView        载体
     * @param LoaderImage_Path 指定图片路径
     */
    public static void loadCircleImage(Context context, ImageView imageView, String LoaderImage_Path) {
        Transformation transformation = new CropCircleTransformation(context);
        loadContextImage(transformation, context, imageView, LoaderImage_Path);
    }

    /**
     * 加载圆形图片 ，centerCrop 类型 ,带默认图片处理
     *
     * @param fragment
     * @param imageView
     * @param imageId
     * @param LoaderImage_Path
     */
    public static void loadCircleImage(Fragment fragment, ImageView imageView, int imageId, String LoaderImage_Path) {
        if (fragment.getContext() == null) {
            return;
        }
        Transformation transformation = new CropCircleTransformation(fragment.getContext());
        loadFragmentImageWithPlaceholder(transformation, fragment, imageView, imageId, LoaderImage_Path);
    }

    /**
     * 加载圆形图片 ，centerCrop 类型
     *
     * @param fragment
     * @param imageView
     * @param LoaderImage_Path
     */
    public static void loadCircleImage(Fragment fragment, ImageView imageView, String LoaderImage_Path) {
        if (fragment.getContext() == null) {
            return;
        }
        Transformation transformation = new CropCircleTransformation(fragment.getContext());
        loadFragmentImage(transformation, fragment, imageView, LoaderImage_Path);
    }


    /**
     * centerCrop 类型
     *
     * @param transformation
     * @param fragment
     * @param imageView
     * @param Image_Path
     */
    private static void loadFragmentImage(Transformation transformation, Fragment fragment, ImageView imageView, String Image_Path) {
        Glide.with(fragment).load(Image_Path).bitmapTransform(new CenterCrop(fragment.getContext()), transformation).into(imageView);
    }

    /**
     * 带默认图片处理
     *
     * @param transformation
     * @param fragment
     * @param imageView
     * @param imageId
     * @param Image_Path
     */
    private static void loadFragmentImageWithPlaceholder(Transformation transformation, Fragment fragment, ImageView imageView, int imageId, String Image_Path) {
        Glide.with(fragment).load(Image_Path).placeholder(imageId).bitmapTransform(new CenterCrop(fragment.getContext()), transformation).into(imageView);
    }

    /**
     * 加载基于上下文 的 图片
     *
     * @param transformation
     * @param context
     * @param imageView
     * @param Image_Path
     */
    private static void loadContextImage(Transformation transformation, Context context, ImageView imageView, String Image_Path) {
        Glide.with(context).load(Image_Path).bitmapTransform(new CenterCrop(context), transformation).into(imageView);
    }

    /**
     * 加载基于上下文 的 图片 加载过程中 处理默认图
     *
     * @param transformation
     * @param context
     * @param imageView
     * @param imageId
     * @param Image_Path
     */
    private static void loadContextImageWithPlaceholder(Transformation transformation, Context context, ImageView imageView, int imageId, String Image_Path) {
        Glide.with(context).load(Image_Path).placeholder(imageId).bitmapTransform(new CenterCrop(context), transformation).into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param fragment
     * @param imageView
     * @param placeholderResId 默认图片Id
     * @param Image_Path       要加载的 图片 路径
     */
    public static void loadRoundedCornersImage(Fragment fragment, ImageView imageView, int placeholderResId, String Image_Path) {
        int mCornerRadius = DensityUtil.dip2px(fragment.getContext(), 5);
        loadFragmentImageWithPlaceholder(new RoundedCornersTransformation(fragment.getContext(), mCornerRadius, 0),
                fragment, imageView, placeholderResId, Image_Path);
    }
}
