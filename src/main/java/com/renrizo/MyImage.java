/*
 * Image built from a texture and an id, with a touched flag, ints i and j and a name for callers
 * to set.
 */
package com.renrizo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MyImage extends Image
{
   boolean isTouched;
   int i,j;
   String name;
   int id;
	
	public MyImage(Texture texture,int id) 
	{
		super(texture);
		this.id=id;
	}
	

}
