/*
 * Helpers that load textures with linear filtering and wrap each one in a MyImage, which is then
 * positioned, scaled and added to a stage or group. The helpers also walk an actor tree to free
 * those textures again. Every image gets its own newly loaded texture, so whoever builds images
 * with these helpers must later pass them, or a parent group, to dispose(Actor).
 */
package com.renrizo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyActor {
	
	public static Texture getTexture(String image)
	{
		// No caching: loading the same path twice creates two textures, and each must be disposed.
		Texture texture = new Texture(image);
		// Linear filtering smooths images drawn at scales other than 1, such as 0.75 or 0.9.
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return texture; 
	}
	
	public static Image getMyImage(String imgSrc, float x, float y, float w, float h, float scale, int id, boolean isVisible, Touchable touch, Stage stage)
	{
		MyImage img = new MyImage(getTexture(imgSrc), id);
		img.setPosition(x, y);	
		// A centered origin makes scaling and rotation act around the image's middle instead of
		// its lower-left corner.
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		img.setScale(scale);
		img.setVisible(isVisible);
		img.setTouchable(touch);
		stage.addActor(img);
		return img;
	
	}
	public static Image getMyImage(String imgSrc, float x, float y, float w, float h,float scaleX,float scaleY, int id, boolean isVisible, Touchable touch, Group group)
	{
		MyImage img = new MyImage(getTexture(imgSrc), id);
		img.setPosition(x, y);	
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		img.setScale(scaleX,scaleY);
		img.setVisible(isVisible);
		img.setTouchable(touch);
		group.addActor(img);
		return img;
	
	}
	public static MyImage getMyImage(String imgSrc,float x,float y, float scaleX,float scaleY, int i , boolean isVisible, Touchable touch, Group group)
	{
		MyImage img	= new MyImage(getTexture(imgSrc),i);
		// Alignment 1 is center, so (x, y) becomes the image's center; a 100-wide image at x = 400
		// has its left edge at 350.
		img.setPosition(x, y, 1);
		img.setOrigin(img.getWidth()/2,img.getHeight()/2);
		img.setScale(scaleX,scaleY);
		img.setVisible(isVisible);
		img.setTouchable(touch);
		group.addActor(img);
		return img;
		
	}
	
	// disposes the textures that an actor, and each actor in it, draws
	public static void dispose(Actor actor)
	{
		// Groups are walked recursively, so disposing the stage root reaches every nested image.
		if(actor instanceof Group)
		{
			for(Actor child : ((Group) actor).getChildren())
				dispose(child);
		}
		else if(actor instanceof Image)
		{
			Drawable drawable = ((Image) actor).getDrawable();
			// Images built from a Texture hold a TextureRegionDrawable, while the music button
			// holds a SpriteDrawable. Any other drawable type is left untouched.
			if(drawable instanceof TextureRegionDrawable)
				((TextureRegionDrawable) drawable).getRegion().getTexture().dispose();
			else if(drawable instanceof SpriteDrawable)
				((SpriteDrawable) drawable).getSprite().getTexture().dispose();
		}
		else if(actor instanceof SharkAnimation)
		{
			// Frees the texture behind each key frame of the actor's anim.
			for(TextureRegion region : ((SharkAnimation) actor).anim.getKeyFrames())
				region.getTexture().dispose();
		}
	}

}
