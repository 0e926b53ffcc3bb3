/*
 * Extends the 2D point with a third double coordinate; the copy constructor hands the point to the
 * 2D copy constructor for X and Y, then copies Z.
 */
package atlj.coordinate_conversion;

public class CPoint3D extends CPoint2D {
    double Z3D;
    
    public CPoint3D( double x3D, double y3D, double z3D ){
        super( x3D, y3D );
        this.Z3D=z3D;
    }
    public CPoint3D( CPoint3D second ){
        super(second);
        this.Z3D=second.Z3D;
    }
    /**
     * Relies on the implicit no-argument super constructor to set X and Y to zero.
     */
    public CPoint3D() { this.Z3D=0.0; }
    
    public double getZ(){ return Z3D; }
    public void setZ( double z3D ){ Z3D=z3D; }
}
