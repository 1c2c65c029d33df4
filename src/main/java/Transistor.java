/*
 * Transistor part painted as three stacked bands across its box, in heights of two, one and two
 * fifths. npn uses red, blue, red and pnp swaps the colors. The id and type are written below the
 * bands.
 */
import java.awt.Color;
import java.awt.Graphics;

public class
Transistor extends Part {
int y1, x1, y2, x2;
String type;

Transistor () {
id = "default";
x1 = x2 = y1 = y2 = 0;
type = "none";
}

Transistor (String s, String t, int x1, int y1, int x2, int y2) {
id = s;
type = t;
this.x1 = x1;
this.y1 = y1;
this.x2 = x2;
this.y2 = y2;
}

public void draw(Graphics g) {
// Any type other than "npn" gets the pnp colors.
if (type.equals("npn") ) g.setColor(Color.red);
else g.setColor(Color.blue);
int x = x1, y = y1;
// Integer division: a box 50 high gives height 10 and bands of 20, 10 and 20. A box under 5 high
// gives 0, and no bands are drawn.
int width = x2-x1, height = (y2-y1)/5;
g.fillRect(x, y, width, 2*height);

if (type.equals("npn")) g.setColor(Color.blue);
else g.setColor(Color.red);
y+=2*height;
g.fillRect(x, y, width, height);

if (type.equals("npn")) g.setColor(Color.red);
else g.setColor(Color.blue);
y+=height;
g.fillRect(x, y, width, 2*height);

g.setColor(Color.black);
g.drawString(id, x, y+2*height+10);
g.drawString(type, x, y+2*height+20);
}

void print () {
System.out.println(" Transistor id = " + id);
System.out.println(" Point one: x1 "+x1+" y1 "+y1);
System.out.println(" Point two: x2 "+x2+" y2 "+y2);
}
}
