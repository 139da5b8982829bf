package com.bumptech.glide.request;

/** Stand-in for Glide's RequestOptions: placeholder, error and crop. */
public class RequestOptions {
    public int placeholderId;
    public int errorId;
    public boolean circleCrop;
    public boolean centerCrop;

    public static RequestOptions circleCropTransform() {
        return new RequestOptions().circleCrop();
    }

    public static RequestOptions centerCropTransform() {
        return new RequestOptions().centerCrop();
    }

    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public RequestOptions error(int resId) {
        errorId = resId;
        return this;
    }

    public RequestOptions circleCrop() {
        circleCrop = true;
        return this;
    }

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestOptions merge(RequestOptions other) {
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        circleCrop |= other.circleCrop;
        centerCrop |= other.centerCrop;
        return this;
    }
}
