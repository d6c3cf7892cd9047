package javax.microedition.khronos.egl;

/** Stand-in for the phone's EGL 1.0 driver interface: only the members that libGDX's Android backend calls (see EGLContext). */
public interface EGL10 extends EGL
{
	Object EGL_DEFAULT_DISPLAY = null;
	EGLContext EGL_NO_CONTEXT = null;

	EGLDisplay eglGetDisplay(Object nativeDisplay);
	boolean eglInitialize(EGLDisplay display, int[] version);
	boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count);
	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);
	EGLContext eglGetCurrentContext();
	boolean eglTerminate(EGLDisplay display);
}
