package com.bradelor.dialog;

/**
 * Choices of PictureSelectDialog: take a photo, pick from the album, or cancel.
 */
public interface PictureSelectListener {
    void onTakePhoto();//拍照
    void onChooseFromAlbum();//相册选择
    void onCancel();//取消
}
