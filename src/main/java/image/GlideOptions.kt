/*
 * Returns Glide request options that crop an image into a circle; @JvmStatic makes it callable
 * from Java as a static method.
 */
package image

import com.bumptech.glide.request.RequestOptions

/** The app's image options: a passenger's or driver's photo is shown round. */
object GlideOptions {
    @JvmStatic
    fun avatarOptions(): RequestOptions = RequestOptions.circleCropTransform()
}
