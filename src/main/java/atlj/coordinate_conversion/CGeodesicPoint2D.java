/*
 * Specializes the 2D point for geographic positions, keeping latitude in the inherited X
 * coordinate and longitude in Y, so the geographic accessors and the plain ones read and write the
 * same two fields.
 */
package atlj.coordinate_conversion;

public class CGeodesicPoint2D extends CPoint2D {
    public CGeodesicPoint2D(){
              super();
    }
    
    public CGeodesicPoint2D( CPoint2D second ){
        super( second );
    }
    
    public CGeodesicPoint2D( double x2D, double y2D ){
        super( x2D, y2D );
    }
    
    public void setLatitude( double latitude ){ this.setX(latitude); }
    public void setLongitude( double longitude ){ this.setY(longitude); }
    
    public double getLatitude() { return this.getX(); }
    public double getLongitude() { return this.getY(); }
}
