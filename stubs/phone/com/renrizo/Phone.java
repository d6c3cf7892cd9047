package com.renrizo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Stand-in for the phone, on Robolectric: it builds AndroidLauncher, makes the 800x480 surface, draws frames at 60 a second
 * of device time, delivers touches (game space, y up) and the Back key, and prints each screen the game opens and each URL.
 * Its GPU does nothing: shaders compile, textures get names, nothing is drawn. As a test it plays -Dplay: wait SECONDS,
 * touch X Y, back. */
@RunWith(RobolectricTestRunner.class)
public class Phone
{
	static final Object gl = Proxy.newProxyInstance(Phone.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
		new InvocationHandler() {
			int textures;

			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				// Every glGetString query gets "OpenGL ES 2.0" here, whatever name is asked; real
				// GL answers vendor, renderer, version and extensions apart.
				if (name.equals("glGetString"))
					return "OpenGL ES 2.0";
				// Every shader and program gets name 1 here, where real GL hands out a new name
				// each time.
				if (name.equals("glCreateShader") || name.equals("glCreateProgram"))
					return 1;
				if (name.equals("glGenTexture"))
					return ++textures;
				// Compile and link always report success here; real GL reports failure for bad
				// source.
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
						&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
					((IntBuffer) args[2]).put(0, 1);
				Class<?> type = method.getReturnType();
				if (type == int.class)
					return 0;
				if (type == boolean.class)
					return false;
				if (type == float.class)
					return 0f;
				return type == String.class ? "" : null;
			}
		});

	ActivityController<AndroidLauncher> controller;
	AndroidLauncher launcher;
	AndroidGraphics graphics;
	GLSurfaceView view;
	Screen shown;
	String opened;
	long frames;

	public void start()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		view = (GLSurfaceView) graphics.getView();
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceCreated((GL10) gl, null);
		graphics.onSurfaceChanged((GL10) gl, 800, 480);
		frame();
	}

	public void frame()
	{
		// 16 or 17 ms: the device's clock counts whole milliseconds
		frames++;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frames * 1000 / 60 - (frames - 1) * 1000 / 60));
		if (launcher.isFinishing()) {
			if (!launcher.isDestroyed())
				close();
			return;
		}
		graphics.onDrawFrame((GL10) gl);
		Screen screen = ((Game) launcher.getApplicationListener()).getScreen();
		if (screen != shown)
			System.out.println("phone: screen " + (shown = screen).getClass().getSimpleName());
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent != null)
			System.out.println("phone: opened " + (opened = intent.getDataString()));
	}

	public void waitFor(float seconds)
	{
		for (int i = 0; i < seconds * 60 && !launcher.isDestroyed(); i++)
			frame();
	}

	public void touch(float x, float y)
	{
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 480 - y, 0));
		frame();
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 480 - y, 0));
		frame();
	}

	public void back()
	{
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	// the Home key: the activity pauses and stops, and libGDX pauses the game on its GL thread, whose work is done when an
	// event queued behind it runs
	public void leave()
	{
		controller.pause().stop();
		final AtomicBoolean paused = new AtomicBoolean();
		view.queueEvent(new Runnable() {
			public void run() {
				paused.set(true);
			}
		});
		while (!paused.get())
			Thread.yield();
	}

	void close()
	{
		final AtomicBoolean closed = new AtomicBoolean();
		// a phone's GL thread goes on drawing while the activity closes: libGDX waits for a frame to dispose the game
		view.queueEvent(new Runnable() {
			public void run() {
				while (!closed.get())
					graphics.onDrawFrame((GL10) gl);
			}
		});
		controller.pause();
		closed.set(true);
		controller.stop().destroy();
		System.out.println("phone: app closed");
	}

	@Test
	public void play()
	{
		start();
		Scanner script = new Scanner(System.getProperty("play", ""));
		while (script.hasNext() && !launcher.isDestroyed()) {
			String step = script.next();
			if (step.equals("wait"))
				waitFor(script.nextFloat());
			else if (step.equals("touch"))
				touch(script.nextFloat(), script.nextFloat());
			else if (step.equals("back"))
				back();
			else
				throw new IllegalArgumentException("unknown step: " + step);
		}
	}
}
