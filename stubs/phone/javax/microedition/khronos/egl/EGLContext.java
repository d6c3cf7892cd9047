package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/** Stand-in for the phone's EGL driver, on the test classpath ahead of android-all (whose EGLContext calls native code that
 * is not there): one display with one config, and no context current. */
public abstract class EGLContext
{
	private static final EGL EGL_INSTANCE = new EGL10() {
		public EGLDisplay eglGetDisplay(Object nativeDisplay) { return new EGLDisplay() {}; }
		public boolean eglInitialize(EGLDisplay display, int[] version) { return true; }
		public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
			configs[0] = new EGLConfig() {};
			count[0] = 1;
			return true;
		}
		public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) { return false; }
		public EGLContext eglGetCurrentContext() { return EGL_NO_CONTEXT; }
		public boolean eglTerminate(EGLDisplay display) { return true; }
	};

	public static EGL getEGL()
	{
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
