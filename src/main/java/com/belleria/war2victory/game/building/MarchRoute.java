/*
 * Builds and draws the on-screen line for one march. The constructor picks the route's endpoints:
 * reversed for state 3, and for unit type 5 ending at a target march's current position. It
 * derives an angle and a direction code with computeAngle, then clipLine trims the segment to the
 * screen rectangle and stores it without the scroll offset. The constructor then builds the
 * MarchSprite, which reads getDirection, and after it the MarchTrail. draw adds the current offset
 * back, rotates the canvas to the route angle and scrolls a tiled line bitmap along it, adding an
 * ambush marker for unit type 5.
 */
package com.belleria.war2victory.game.building;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.text.BitmapRecycler;
import com.belleria.war2victory.text.ScreenLayout;

import java.io.IOException;

public final class MarchRoute {
	/**
	 * Pixel shift of the tiled line pattern; draw adds 2 on every call and wraps it to one scaled
	 * tile width, so the pattern moves from start toward end.
	 */
	public int scrollOffset;
	private AssetManager assets;
	public com.belleria.war2victory.imagecache.network.march.MarchInfo info;
	public long routeId;
	public MarchSprite sprite;
	public MarchTrail trail;
	private float startX = 0.0f;
	private float startY = 0.0f;
	private float endX = 0.0f;
	private float endY = 0.0f;
	private float ambushX = 0.0f;
	private float ambushY = 0.0f;
	/**
	 * Measured in screen pixels before the offsets are subtracted, so it does not depend on the
	 * scroll position.
	 */
	private float routeLength = 0.0f;
	/**
	 * Route length in 90-pixel units: 300 px gives 3.333, segmentCount rounds that to 3, and
	 * segmentScale = 3.333 / 3 ≈ 1.111 stretches the tile spacing so whole tiles span the route.
	 */
	private float segmentLength = 0.0f;
	private int segmentCount = 0;
	private float segmentScale = 0.0f;
	private Bitmap lineBitmap = null;
	/**
	 * Degrees passed to canvas.rotate in draw; its size is 0 to 180 and it is made negative for
	 * direction codes below 5.
	 */
	private float rotation = 0.0f;
	// 1 = right, then counter-clockwise on screen up to 8 = down-right
	private int direction = 0;
	public boolean visible = true;
	/**
	 * timeBase and timeOffset hold this march's totalTime + 1 and remainingTime + 1; interpolate
	 * mixes them with the target march's times.
	 */
	private long timeBase = 0;
	private long timeOffset = 0;
	private Bitmap ambushBitmap = null;
	/**
	 * Created by the field initializer, so it exists before the constructor body calls
	 * containsGroupRoute and findGroupRoute.
	 */
	private com.belleria.war2victory.imagecache.network.range15000.MarchGroup group = (com.belleria.war2victory.imagecache.network.range15000.MarchGroup) GameProtocol.getInstance()
			.createProtocol(15015);

	public MarchRoute(com.belleria.war2victory.imagecache.network.march.MarchInfo marchInfo, float startPointX, float startPointY, float endPointX, float endPointY, int offsetX, int offsetY) {
		this.info = marchInfo;
		this.routeId = this.info.id;
		this.assets = GameActivity.instance.getAssets();
		this.timeBase = this.info.totalTime + 1L;
		this.timeOffset = this.info.remainingTime + 1L;
		// State 0 runs from the start point to the end point and state 3 from end to start; any
		// other state leaves sprite unset.
		if (this.info.state == 0) {
			// For unit type 5 the line ends at the target march's present cell instead of
			// endPointX/endPointY, but only when the group holds a march whose id equals targetId.
			if (this.info.unitType == 5 && containsGroupRoute()) {
				com.belleria.war2victory.imagecache.network.march.MarchInfo groupRoute = findGroupRoute();
				float startX = startPointX;
				float startY = startPointY;
				float groupX = interpolate(groupRoute.startCol, groupRoute.endCol, groupRoute.totalTime + 1L, groupRoute.remainingTime + 1L);
				float groupY = interpolate(groupRoute.startRow, groupRoute.endRow, groupRoute.totalTime + 1L, 1L + groupRoute.remainingTime);
				// map cell to screen position
				float endX = (groupX - groupY) * 107.0f + offsetX + 107.0f;
				float endY = (groupY + groupX) * 54.0f + offsetY + 54.0f;
				// computeAngle has to run before clipLine, because clipLine chooses edge hits by
				// this.direction.
				computeAngle(startX, startY, endX, endY);
				clipLine(startX, startY, endX, endY, offsetX, offsetY);
				this.sprite = new MarchSprite(this, this.info, startX, startY, endX, endY, offsetX, offsetY);
			} else {
				computeAngle(startPointX, startPointY, endPointX, endPointY);
				clipLine(startPointX, startPointY, endPointX, endPointY, offsetX, offsetY);
				this.sprite = new MarchSprite(this, this.info, startPointX, startPointY, endPointX, endPointY, offsetX, offsetY);
			}
		} else if (this.info.state == 3) {
			// Arguments are swapped, so angle, direction and clipping all describe the trip from
			// the end point back to the start.
			computeAngle(endPointX, endPointY, startPointX, startPointY);
			clipLine(endPointX, endPointY, startPointX, startPointY, offsetX, offsetY);
			this.sprite = new MarchSprite(this, this.info, endPointX, endPointY, startPointX, startPointY, offsetX, offsetY);
		}
		// Built last so it receives the sprite just assigned.
		this.trail = new MarchTrail(this.info, this, this.sprite);
	}

	/**
	 * Takes a coordinate between from and to using the target's total and remaining with this
	 * march's timeBase and timeOffset; from 0, to 10, total 10, remaining 10, timeBase 5,
	 * timeOffset 5 give progress 10, a first term of 0 and a result of (0 + 5 * 10) / 10 = 5.
	 */
	private float interpolate(float from, float to, long total, long remaining) {
		long progress = (this.timeBase + remaining) - this.timeOffset;
		return ((((progress * from) + ((total - progress) * to)) / total) * (progress - this.timeBase) + (this.timeBase * to)) / progress;
	}

	/**
	 * Reads image/map/<name>.png from the assets; on an IOException it prints the trace and
	 * returns null, and draw then skips the whole route.
	 */
	private Bitmap loadBitmap(String str) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(this.assets.open("image/map/" + str + ".png"));
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return bitmap;
		}
	}

	// edge: 0 = top, 1 = bottom, 2 = left, 3 = right
	private static Point clipToEdge(float x1, float y1, float x2, float y2, int edge) {
		// Intersects the infinite line through both points with one screen edge, so a hit may lie
		// beyond the segment itself; the hit counts only within that edge's span. From (0,100) to
		// (200,300): slope 1 and intercept 100, so edge 2 gives (0,100) while edge 0 needs x =
		// -100 and returns null.
		Point point = null;
		float slope;
		float intercept;
		// A horizontal line cannot meet the top or bottom and a vertical one cannot meet the left
		// or right, so those pairs return null at once; in cases 0 and 1 a vertical line takes its
		// hit x straight from x2.
		if (y2 == y1) {
			if (edge < 2) {
				return point;
			}
			slope = 0.0f;
			intercept = y2;
		} else if (x2 == x1) {
			if (edge > 1) {
				return point;
			}
			slope = 0.0f;
			intercept = 0.0f;
		} else {
			slope = (y2 - y1) / (x2 - x1);
			intercept = y1 - (slope * x1);
		}
		float hit = 0.0f;
		switch (edge) {
			case 0:
				hit = (-intercept) / slope;
				if (x2 == x1) {
					hit = x2;
				}
				if (hit >= 0.0f && hit <= ScreenLayout.longSide) {
					// The int cast truncates, so clipped endpoints lose any fractional pixel.
					point = new Point((int) hit, 0);
					break;
				}
				break;
			case 1:
				hit = (ScreenLayout.shortSide - intercept) / slope;
				if (x2 == x1) {
					hit = x2;
				}
				if (hit >= 0.0f && hit <= ScreenLayout.longSide) {
					point = new Point((int) hit, ScreenLayout.shortSide);
					break;
				}
				break;
			case 2:
				hit = intercept;
				if (hit >= 0.0f && hit <= ScreenLayout.shortSide) {
					point = new Point(0, (int) hit);
					break;
				}
				break;
			case 3:
				hit = (slope * ScreenLayout.longSide) + intercept;
				if (hit >= 0.0f && hit <= ScreenLayout.shortSide) {
					point = new Point(ScreenLayout.longSide, (int) hit);
					break;
				}
				break;
			default:
				break;
		}
		return point;
	}

	/**
	 * acos of dx over the length gives an unsigned angle of 0 to 180 degrees; (0,0) to (10,-10)
	 * gives 45, direction 2 and then -45. Identical points leave direction 0.
	 */
	private void computeAngle(float x1, float y1, float x2, float y2) {
		double hypot = Math.hypot(x2 - x1, y2 - y1);
		double d = x2 - x1;
		double acos = Math.acos(d / hypot);
		this.rotation = (float) ((acos * 180.0d) / 3.141592653589793d);
		// Screen y grows downward, so y1 < y2 means moving down (7, 6 or 8) and y1 > y2 moving up
		// (3, 2 or 4).
		if (x1 == x2) {
			if (y1 < y2) {
				this.direction = 7;
			} else if (y2 < y1) {
				this.direction = 3;
			} else {
				this.direction = 0;
			}
		} else if (y1 == y2) {
			if (x1 < x2) {
				this.direction = 1;
			} else if (x2 < x1) {
				this.direction = 5;
			} else {
				this.direction = 0;
			}
		} else if (y1 < y2) {
			if (x1 < x2) {
				this.direction = 8;
			} else if (x2 < x1) {
				this.direction = 6;
			} else {
				this.direction = 0;
			}
		} else if (y1 > y2) {
			if (x1 < x2) {
				this.direction = 2;
			} else if (x2 < x1) {
				this.direction = 4;
			} else {
				this.direction = 0;
			}
		}
		// acos drops the sign and a positive canvas rotation turns clockwise on screen, so upward
		// headings must be negated to tilt the line up.
		if (this.direction < 5) {
			this.rotation = -this.rotation;
		}
	}

	/**
	 * Trims the route to the rectangle 0..longSide by 0..shortSide. Both ends inside keeps it;
	 * with one end strictly inside, the other end becomes the edge hit that matches the heading.
	 * With both ends outside but overlapping the screen, two edge hits are ordered by direction.
	 * Anything else keeps the raw points. When the wanted hit is null, the fields keep their
	 * earlier values.
	 */
	private void clipLine(float x1, float y1, float x2, float y2, int offsetX, int offsetY) {
		// All four hits come from the infinite line; the branches below keep only those that fit
		// the heading.
		Point topHit = clipToEdge(x1, y1, x2, y2, 0);
		Point bottomHit = clipToEdge(x1, y1, x2, y2, 1);
		Point leftHit = clipToEdge(x1, y1, x2, y2, 2);
		Point rightHit = clipToEdge(x1, y1, x2, y2, 3);
		if (x1 >= 0.0f && x1 <= ScreenLayout.longSide && y1 >= 0.0f && y1 <= ScreenLayout.shortSide && x2 >= 0.0f && x2 <= ScreenLayout.longSide && y2 >= 0.0f && y2 <= ScreenLayout.shortSide) {
			this.startX = x1;
			this.startY = y1;
			this.endX = x2;
			this.endY = y2;
		} else if (x1 > 0.0f && x1 < ScreenLayout.longSide && y1 > 0.0f && y1 < ScreenLayout.shortSide &&
				(x2 < 0.0f || x2 > ScreenLayout.longSide || y2 < 0.0f || y2 > ScreenLayout.shortSide)) {
			// Start stays, the end becomes the exit edge; diagonals try one edge then another, so
			// up-right (2) leaves through the top unless that hit lies past longSide, then through
			// the right.
			this.startX = x1;
			this.startY = y1;
			int dir = this.direction;
			if (dir == 1) {
				if (rightHit != null) {
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				}
			} else if (dir == 2) {
				if (topHit != null) {
					this.endX = topHit.x;
					this.endY = topHit.y;
				} else if (rightHit != null) {
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				}
			} else if (dir == 3) {
				if (topHit != null) {
					this.endX = topHit.x;
					this.endY = topHit.y;
				}
			} else if (dir == 4) {
				if (topHit != null) {
					this.endX = topHit.x;
					this.endY = topHit.y;
				} else if (leftHit != null) {
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				}
			} else if (dir == 5) {
				if (leftHit != null) {
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				}
			} else if (dir == 6) {
				if (leftHit != null) {
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				} else if (bottomHit != null) {
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				}
			} else if (dir == 7) {
				if (bottomHit != null) {
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				}
			} else if (dir == 8) {
				if (bottomHit != null) {
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				} else if (rightHit != null) {
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				}
			}
		} else if (x2 > 0.0f && x2 < ScreenLayout.longSide && y2 > 0.0f && y2 < ScreenLayout.shortSide &&
				(x1 < 0.0f || x1 > ScreenLayout.longSide || y1 < 0.0f || y1 > ScreenLayout.shortSide)) {
			// End stays, the start becomes the entry edge opposite the heading, so moving right
			// (1) enters through the left edge.
			this.endX = x2;
			this.endY = y2;
			int dir = this.direction;
			if (dir == 1) {
				if (leftHit != null) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
				}
			} else if (dir == 2) {
				if (leftHit != null) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
				} else if (bottomHit != null) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
				}
			} else if (dir == 3) {
				if (bottomHit != null) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
				}
			} else if (dir == 4) {
				if (bottomHit != null) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
				} else if (rightHit != null) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
				}
			} else if (dir == 5) {
				if (rightHit != null) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
				}
			} else if (dir == 6) {
				if (rightHit != null) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
				} else if (topHit != null) {
					this.startX = topHit.x;
					this.startY = topHit.y;
				}
			} else if (dir == 7) {
				if (topHit != null) {
					this.startX = topHit.x;
					this.startY = topHit.y;
				}
			} else if (dir == 8) {
				if (leftHit != null) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
				} else if (topHit != null) {
					this.startX = topHit.x;
					this.startY = topHit.y;
				}
			}
		} else if ((x1 > 0.0f || x2 > 0.0f) && (x1 < ScreenLayout.longSide || x2 < ScreenLayout.longSide) && (y1 > 0.0f || y2 > 0.0f) && (y1 < ScreenLayout.shortSide || y2 < ScreenLayout.shortSide)) {
			if (topHit != null && bottomHit != null && leftHit == null && rightHit == null) {
				int dir = this.direction;
				// Upward headings enter at the bottom and leave at the top; downward ones do the
				// reverse.
				if (dir < 5) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
					this.endX = topHit.x;
					this.endY = topHit.y;
				} else if (dir > 5) {
					this.startX = topHit.x;
					this.startY = topHit.y;
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				}
			} else if (topHit != null && bottomHit == null && leftHit != null && rightHit == null) {
				int dir = this.direction;
				if (dir == 2) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
					this.endX = topHit.x;
					this.endY = topHit.y;
				} else if (dir == 6) {
					this.startX = topHit.x;
					this.startY = topHit.y;
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				}
			} else if (topHit != null && bottomHit == null && leftHit == null && rightHit != null) {
				int dir = this.direction;
				if (dir == 4) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
					this.endX = topHit.x;
					this.endY = topHit.y;
				} else if (dir == 8) {
					this.startX = topHit.x;
					this.startY = topHit.y;
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				}
			} else if (bottomHit != null && topHit == null && leftHit != null && rightHit == null) {
				int dir = this.direction;
				if (dir == 4) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				} else if (dir == 8) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				}
			} else if (bottomHit != null && rightHit != null && topHit == null && leftHit == null) {
				int dir = this.direction;
				if (dir == 2) {
					this.startX = bottomHit.x;
					this.startY = bottomHit.y;
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				} else if (dir == 6) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
					this.endX = bottomHit.x;
					this.endY = bottomHit.y;
				}
			} else if (leftHit != null && rightHit != null && topHit == null && bottomHit == null) {
				int dir = this.direction;
				if (dir == 1 || dir == 2 || dir == 8) {
					this.startX = leftHit.x;
					this.startY = leftHit.y;
					this.endX = rightHit.x;
					this.endY = rightHit.y;
				} else if (dir >= 4 && dir <= 6) {
					this.startX = rightHit.x;
					this.startY = rightHit.y;
					this.endX = leftHit.x;
					this.endY = leftHit.y;
				}
			}
		} else {
			this.startX = x1;
			this.startY = y1;
			this.endX = x2;
			this.endY = y2;
		}
		// Ends are stored without the offset after this point, so draw can add whatever scroll
		// offset the current frame has.
		this.routeLength = (float) Math.hypot(this.endX - this.startX, this.endY - this.startY);
		this.startX -= offsetX;
		this.startY -= offsetY;
		this.endX -= offsetX;
		this.endY -= offsetY;
		this.segmentLength = this.routeLength / 90.0f;
		this.segmentCount = Math.round(this.segmentLength);
		this.segmentScale = this.segmentLength / Math.round(this.segmentLength);
		if (this.info.unitType == 5) {
			this.ambushBitmap = ImageLoader.loadBitmap("ambush", ResourceType.map);
			// Centered on the unclipped x2, y2, which for unit type 5 in state 0 is the target
			// march's position.
			this.ambushX = (x2 - offsetX) - (this.ambushBitmap.getWidth() >> 1);
			this.ambushY = (y2 - offsetY) - (this.ambushBitmap.getHeight() >> 1);
		}
		// troopCount -1 always gets the white line; otherwise types 0, 1 and 5 are red, 2 and 4
		// yellow, 3 blue, and any other type stays white.
		String str = "soldier_line_white";
		if (this.info.troopCount != -1) {
			switch (this.info.unitType) {
				case 0:
				case 1:
					str = "soldier_line_red";
					break;
				case 2:
					str = "soldier_line_yellow";
					break;
				case 3:
					str = "soldier_line_blue";
					break;
				case 4:
					str = "soldier_line_yellow";
					break;
				case 5:
					str = "soldier_line_red";
					break;
			}
		} else {
			str = "soldier_line_white";
		}
		this.lineBitmap = loadBitmap(str);
	}

	/**
	 * Linear scan for a march whose id equals targetId; findGroupRoute repeats it and returns the
	 * first match, or null.
	 */
	private boolean containsGroupRoute() {
		for (int i = 0; i < this.group.marches.size(); i++) {
			if (this.group.marches.get(i).id == this.info.targetId) {
				return true;
			}
		}
		return false;
	}

	private com.belleria.war2victory.imagecache.network.march.MarchInfo findGroupRoute() {
		for (int i = 0; i < this.group.marches.size(); i++) {
			com.belleria.war2victory.imagecache.network.march.MarchInfo marchInfo = this.group.marches.get(i);
			if (marchInfo.id == this.info.targetId) {
				return marchInfo;
			}
		}
		return null;
	}

	/**
	 * MarchSprite puts this code into its frame image names, so it must be set before the sprite
	 * loads its frames.
	 */
	public final int getDirection() {
		return this.direction;
	}

	public final void draw(Canvas canvas, Paint paint, int offsetX, int offsetY) {
		Bitmap bitmap = this.lineBitmap;
		if (bitmap != null) {
			canvas.save();
			// Rotating about the route start lets the line be drawn along +x from startX in the
			// rotated frame.
			canvas.rotate(this.rotation, this.startX + offsetX, this.startY + offsetY);
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float left = this.startX + offsetX;
			float top = (this.startY + offsetY) - (height >> 1);
			// Clips to segmentCount scaled tiles in length and one bitmap height centred on the
			// start, hiding tiles pushed past either end.
			canvas.clipRect(left, top, ((float) this.segmentCount * width * this.segmentScale) + left, height + top);
			this.scrollOffset += 2;
			this.scrollOffset = (int) (this.scrollOffset % (width * this.segmentScale));
			// The extra tile before and after covers the gap the scroll shift opens at the start
			// and the tile sliding past the end.
			for (int index = -1; index < this.segmentCount + 1; index++) {
				canvas.drawBitmap(bitmap, (index * (width * this.segmentScale)) + left + this.scrollOffset, top, paint);
			}
			// Restored first so the ambush marker is not rotated with the line.
			canvas.restore();
			if (this.info.unitType == 5 && this.info.state == 0) {
				// Reloads the marker when BitmapRecycler reports the kept bitmap invalid.
				if (!BitmapRecycler.isValid(this.ambushBitmap)) {
					this.ambushBitmap = ImageLoader.loadBitmap("ambush", ResourceType.map);
				}
				canvas.drawBitmap(this.ambushBitmap, this.ambushX + offsetX, this.ambushY - 9.0f + offsetY, paint);
			}
		}
	}

	/**
	 * The four getters return offset-free coordinates; add the current scroll offset for screen
	 * positions.
	 */
	public final float getX() {
		return this.startX;
	}

	public final float getY() {
		return this.startY;
	}

	public final float getEndX() {
		return this.endX;
	}

	public final float getEndY() {
		return this.endY;
	}
}
