/*
 * Specializes the 3D point by exposing the inherited Z coordinate as a height; X and Y keep their
 * plain point accessors.
 */
package atlj.coordinate_conversion;

public class CGeodesicPoint3D extends CPoint3D {
    public CGeodesicPoint3D(){
              super();
    }
    
    public CGeodesicPoint3D( CPoint3D second ){
        super( second );
    }
    
    public CGeodesicPoint3D( double x3D, double y3D, double z3D ){
        super( x3D, y3D, z3D );
    }
    
    public double getHeight(){ return this.getZ(); }
    
    public void setHeight( double height ){ this.setZ( height ); }
}
