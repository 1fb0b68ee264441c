package cn.lanmevel.elmsc.third.pickphoto;

/** Told when the add-photo icon is tapped, before the gallery opens. */
public interface OnPickPhotoIconClick {
    void onPickPhotoIconClick();
}
