/*
 * Wraps libGDX's scene2d particle actor around an empty effect, which callers fill by calling load
 * with an effect file and image directory.
 */
package com.renrizo;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class ParticleEffectActor extends com.badlogic.gdx.scenes.scene2d.ui.ParticleEffectActor
{
	public ParticleEffectActor()
	{
		super(new ParticleEffect(), true);
	}

	public void load(FileHandle effectFile, FileHandle imagesDir)
	{
		// The effect's images are looked up in imagesDir.
		getEffect().load(effectFile, imagesDir);
	}
}
