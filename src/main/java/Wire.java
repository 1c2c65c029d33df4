/*
 * Wire part drawn as a green filled rectangle between its two corners, with its id in black just
 * below the bottom edge.
 */
import java.awt.Color;
import java.awt.Graphics;

public class
Wire extends Part {
int y1, x1, y2, x2;

Wire () {
id = "default";
x1 = x2 = y1 = y2 = 0;
}

Wire (String s, int x1, int y1, int x2, int y2) {
id = s;
this.x1 = x1;
this.y1 = y1;
this.x2 = x2;
this.y2 = y2;
}

public void draw(Graphics g) {
  g.setColor(Color.green);
  // Width and height come straight from the corners, so they are positive only when x1 < x2 and y1
  // < y2, as mouseReleased arranges.
  g.fillRect(x1, y1 , x2-x1, y2-y1);
  g.setColor(Color.black);
  g.drawString(id, x1, y2+10);
}

void print () {
System.out.println(" Wire id = " + id);
System.out.println(" Point one: x1 "+x1+" y1 "+y1);
System.out.println(" Point two: x2 "+x2+" y2 "+y2);
}
}
