/*
 * Stand-in for the device's GPU when the app runs under Robolectric, which has none: placed ahead
 * of android-all on the test classpath, it answers EGLContext.getEGL() with an exception, as the
 * SDK's android.jar does, so code that asks the GPU for its limits (the cropper's maximum texture
 * size) falls back to its defaults instead of failing to load EGL's native library.
 */
package javax.microedition.khronos.egl

import javax.microedition.khronos.opengles.GL

abstract class EGLContext {
    abstract fun getGL(): GL

    companion object {
        @JvmStatic
        fun getEGL(): EGL = throw UnsupportedOperationException("No GPU in this host")
    }
}
