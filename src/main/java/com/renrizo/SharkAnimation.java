/*
 * Actor that plays a frame animation in the given play mode, always drawn in the fixed rectangle
 * passed to the constructor rather than at the actor's own position and size.
 */
package com.renrizo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SharkAnimation extends Actor
{	
	Animation<TextureRegion> anim;
	float startx,starty,objWidth,objHeight,animdelta;
		
	public SharkAnimation(TextureRegion []region, float frameDuration, Animation.PlayMode mode, 
			float startx, float starty, float objWidth, float objHeight) 
	{
		anim = new Animation<TextureRegion>(frameDuration, region);
		anim.setPlayMode(mode);
		this.startx = startx;
		this.starty = starty;
		this.objWidth = objWidth;
		this.objHeight = objHeight;
	}
	
	public void act(float delta) 
	{
		// Time is taken from Gdx.graphics rather than from the delta parameter, so any delta the
		// stage passes in is ignored.
		animdelta += Gdx.graphics.getDeltaTime();	
			
	}
	
	
	public void draw(Batch batch, float parentAlpha) 
	{
		
		if(anim.getKeyFrame(animdelta) != null)
			batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);
	}

}
