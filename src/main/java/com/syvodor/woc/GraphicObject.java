/*
 * Holds one drawable game object: its current bitmap, a center-based position, a per-axis speed
 * with separate direction signs, and a list of animation frames. It also keeps plain integer,
 * string and flag fields, read and written through getters and setters. Coordinates and Speed are
 * inner classes, so each instance belongs to one GraphicObject, and Coordinates reads that
 * object's current bitmap size on every call. clone builds a new Coordinates and Speed bound to
 * the copy, so moving the copy leaves the source unchanged.
 */
package com.syvodor.woc;

import android.graphics.Bitmap;

import java.util.ArrayList;

class GraphicObject implements Cloneable {

	// Object to define object coordinates as x and y
	public class Coordinates {
		/**
		 * _x and _y hold the top-left corner; the getters and setters convert to and from the
		 * center using half the current bitmap size. Example: with a 40x30 bitmap, setX(100)
		 * stores 80 and getX returns 100. After setGraphic the stored corner stays put, so the
		 * reported center shifts.
		 */
		private int _x = 100;
		private int _y = 0;

		
		public int getX() {
			return _x + (_bitmap.getWidth()/2);
		}

		public void setX(int value) {
			_x = value - (_bitmap.getWidth()/2);
		}

		public int getY() {
			return _y + (_bitmap.getHeight()/2);
		}

		public void setY(int value) {
			_y = value - (_bitmap.getHeight()/2);
		}

		@Override
		public String toString() {
			// Prints the stored corner, not the center that getX and getY report.
			return "Coordinates: (" + _x + "/" + _y + ")";
		}
	}

	// Object to define physical speed of the object
	public class Speed {
		private int _x = 1;
		private int _y = 1;

		/**
		 * The direction signs are kept apart from the magnitudes _x and _y, so a toggle reverses
		 * motion without touching the speed value.
		 */
		private int _xDirection = 1;
		private int _yDirection = 1;

		public static final int X_DIRECTION_RIGHT = 1;
		public static final int X_DIRECTION_LEFT = -1;

		public static final int Y_DIRECTION_DOWN = 1;
		public static final int Y_DIRECTION_UP = -1;

		public int getXDirection() {
			return _xDirection;
		}

		public void setXDirection(int direction) {
			_xDirection = direction;
		}

		public void toggleXDirection() {
			// Any value other than X_DIRECTION_RIGHT, including 0, becomes X_DIRECTION_RIGHT.
			_xDirection = _xDirection == X_DIRECTION_RIGHT ? X_DIRECTION_LEFT
					: X_DIRECTION_RIGHT;
		}

		public int getYDirection() {
			return _yDirection;
		}

		public void setYDirection(int direction) {
			_yDirection = direction;
		}

		public void toggleYDirection() {
			_yDirection = _yDirection == Y_DIRECTION_DOWN ? Y_DIRECTION_UP
					: Y_DIRECTION_DOWN;
		}

		public int getX() {
			return _x;
		}

		public void setX(int speed) {
			_x = speed;
		}

		public int getY() {
			return _y;
		}

		public void setY(int speed) {
			_y = speed;
		}

		@Override
		public String toString() {
			// Only the x direction is reported.
			return "Speed: x: " + _x + " | y: " + _y + " | xDirection: "
					+ (_xDirection == X_DIRECTION_RIGHT ? "right" : "left");
		}
	}

	// graphic, speed, coordinates, and object type
	private Bitmap _bitmap; 
	private Speed _speed;
	private Coordinates _coordinates;

	// animation frames of the object
	private ArrayList<Bitmap> _animaciones = new ArrayList<Bitmap>();
	private String tipo;
	private int contador; // general counter, inits at 0 for all objects
	private int anim; // control animation images
	private String user;
	private int matados;
	private int pospuntosx;
	private int pospuntosy;
	private int nivel;
	private int life;
	private int estado;
	private String ccolor;

	private int puntos;
	private int extra;
	private int freqshot;
	private int danio;
	private boolean tocado;


	// Constructor
	public GraphicObject(Bitmap bitmap, String tpo) {
		// Coordinates reads this bitmap's size, so it must be non-null before coordinates are set
		// or read.
		_bitmap = bitmap;
		_coordinates = new Coordinates();
		_speed = new Speed();

		tipo = tpo;
		contador = 0;
		anim = 0;
		tocado = false;
	}

	// Cloning function. The copy gets its own coordinates and speed, which read its own bitmap,
	// and its own list of frames.
	@Override
	public Object clone(){
		GraphicObject o = null;
		try{
		// super.clone copies every field as is: primitives by value, and the bitmap, strings and
		// object references shared with the source.
		o = (GraphicObject) super.clone();      
		// o.new binds the fresh Coordinates to the copy, so its center math uses the copy's
		// bitmap.
		o._coordinates = o.new Coordinates();
		o._coordinates._x = _coordinates._x;
		o._coordinates._y = _coordinates._y;
		o._speed = o.new Speed();
		o._speed._x = _speed._x;
		o._speed._y = _speed._y;
		o._speed._xDirection = _speed._xDirection;
		o._speed._yDirection = _speed._yDirection;
		// A new list holding the same Bitmap objects; adding or removing frames on one object
		// leaves the other's list alone.
		o._animaciones = new ArrayList<Bitmap>(_animaciones);
		}catch(CloneNotSupportedException e ) {
		}
		// Because the class implements Cloneable, super.clone does not throw here, so o is the
		// copy.
		return o ;
		
	}
	
	// ArrayList of object Animations
	public void setAnimacion(ArrayList<Bitmap> b) { _animaciones = b; }	
	/**
	 * Returns the stored list itself, so a caller's changes affect this object; setAnimacion
	 * likewise keeps the caller's list without copying.
	 */
	public ArrayList<Bitmap> getAnimaciones() { return _animaciones; }


	public int getPospuntosX() { return pospuntosx; }
	public void setPospuntosX(int f) { pospuntosx = f; }
	public int getPospuntosY() { return pospuntosy; }
	public void setPospuntosY(int f) { pospuntosy = f; }

	public int getDanio() { return danio; }
	public void setDanio(int f) { danio = f; }

	public int getMatados() { return matados; }
	public void setMatados(int f) { matados = f; }

	public int getFreqshot() { return freqshot; }
	public void setFreqshot(int f) { freqshot = f; }

	public int getPuntos(){ return puntos; }
	public void setPuntos(int p) { puntos = p; }

	public boolean getTocado() { return tocado; }
	public void setTocado(boolean e) { tocado = e; }

	public int getExtra() { return extra; }
	public void setExtra(int e) { extra = e; }

	public int getNivel() { return nivel; }
	public void setNivel(int n) { nivel = n; }

	public int getLife() { return life; }
	public void setLife(int l) { life = l; }

	public int getAnim() { return anim; }
	public void setAnim(int a) { anim = a; }

	public int getEstado() { return estado; }
	public void setEstado(int e) { estado = e; }

	public String getColor() { return ccolor; }
	public void setColor(String u) { ccolor = u; }

	public String getUser() { return user; }
	public void setUser(String u) { user = u; }

	public String getTipo() { return tipo; }	
	public void setTipo(String t) { tipo = t; }

	public int getContador() { return contador; }
	public void setContador(int c) { contador = c; }

	// Speed, graphics, and coordinates functions
	public Speed getSpeed() { return _speed; }	
	/**
	 * Sets only the magnitudes; the direction signs keep their values.
	 */
	public void setSpeed(int x, int y) {
		_speed.setX(x);
		_speed.setY(y);
	}

	public Bitmap getGraphic() { return _bitmap; }
	public void setGraphic(Bitmap b) { _bitmap = b; }

	public Coordinates getCoordinates() { return _coordinates; }	
	/**
	 * x and y are center values, converted to the top-left corner using the current bitmap size.
	 */
	public void setCoordinates(int x, int y) {
		_coordinates.setX(x);
		_coordinates.setY(y);
	}
}
