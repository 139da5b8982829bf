/*
 * Glide target that shows a loaded bitmap on the profile screen's driver image and stores its
 * Base64 form in ProfileActivity.encodedImage.
 */
package com.mm.mti.driver.activity

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.mm.mti.driver.R

class DriverImageTarget(private val activity: ProfileActivity, imageView: View) : ImageViewTarget<Bitmap>(imageView as AppCompatImageView) {

    override fun setResource(resource: Bitmap?) {
        activity.findViewById<AppCompatImageView>(R.id.iv_driver).setImageBitmap(resource)
        // A null resource, as when Glide clears the target, empties the image but keeps the last
        // encoded value.
        if (resource != null) ProfileActivity.encodedImage = ProfileActivity.encodeBitmap(resource)
    }
}
