/*
 * A mutable point of two double coordinates, built from given values, as a copy of another point,
 * or at the origin; the fields are package-visible.
 */
package atlj.coordinate_conversion;

public class CPoint2D{
    double X2D,Y2D;
    
    public CPoint2D(double x2D, double y2D){
        this.X2D=x2D;
        this.Y2D=y2D;
    }
    
    public CPoint2D( CPoint2D second ){
        this.X2D=second.X2D;
        this.Y2D=second.Y2D;
    }
 
    public CPoint2D(){ this.X2D=0.0; this.Y2D=0.0; }
 
    public double getX(){ return X2D; }
    public void setX(double x2D){ X2D=x2D; }
    
    public double getY(){ return Y2D; }
    public void setY(double y2D){ Y2D=y2D; }
}
