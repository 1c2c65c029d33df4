/*
 * Base part holding an id; draw does nothing unless a subclass overrides it.
 */
import java.awt.Graphics;

public class
Part {
String id;

Part () {
 id = "none";
}
Part (String s) {
  id = s;
}

void print () {
System.out.println(" Part id = " + id);
}

public void draw(Graphics g) {}
}
