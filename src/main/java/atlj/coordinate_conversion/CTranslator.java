/*
 * Converts between geodetic latitude/longitude in radians, a stereographic plane centred on a
 * system centre, and a site's local 2D plane; it also converts speeds and slant ranges. init
 * stores the site, the centre, two heights (given in metres and kept in nautical miles via
 * NM_CONST), Ec and devia, then calls calculate_parameters, which derives every cached quantity in
 * a fixed order. Every setter reruns that same derivation. The conversion methods only read the
 * cached fields, except the CAT62 speed methods, which first overwrite m_beta_speed through
 * calculate_beta_speed. Geodetic latitudes pass through a conformal-latitude series before the
 * spherical formulas and back through an inverse series afterwards.
 */
package atlj.coordinate_conversion;

import static java.lang.Math.*;

public class CTranslator
{
    /**
     * Geodetic coordinates of the site and of the system centre, in radians because they go
     * straight into sin and cos.
     */
    double m_site_lat;
    double m_site_long;
    double m_system_center_lat;
    double m_system_center_long;
    
    /**
     * Conformal versions of the four coordinates above, refreshed by calculate_parameters;
     * longitudes are copied unchanged by calculate_conf_long.
     */
    double m_site_conf_lat;
    double m_site_conf_long;
    double m_system_center_conf_lat;
    double m_system_center_conf_long;  
    
    /**
     * Site position on the system plane, in the units of m_Ec; the two heights below are in
     * nautical miles, i.e. metres divided by 1852.
     */
    double m_site_xr_coord;
    double m_site_yr_coord;
    double m_site_height;
	double m_track_med_height;
    /**
     * Plane scale; a value of 0 tells calculate_Ec to derive it from the system centre on the next
     * recalculation.
     */
    double m_Ec;
    /**
     * m_beta is the rotation at the site from calculate_beta, and m_betaAddDevia is that rotation
     * plus m_devia, which calculate_coeff uses.
     */
    double m_beta;
	double m_betaAddDevia;
    double m_devia;
    double m_Es;
    double m_C;    
    double m_K;
    double m_A;    
    double m_gamma;
    
    /**
     * Coefficients of the second-order mapping in conv_position, filled by calculate_coeff.
     */
    double m_a_coeff;
    double m_b_coeff;
    double m_c_coeff;
    double m_d_coeff;
    
    /**
     * Written by calculate_beta_speed and read right after by the CAT62 speed methods, so each
     * such call overwrites it.
     */
    double m_beta_speed;

	/**
	 * k1 = 4*Ec^2 and k2 = 4*(Es + site height), filled by calculate_abc for the slant/stereo
	 * range conversions.
	 */
	double m_k1;
	double m_k2;
	
    /**
     * Set to true only at the end of init; the setters leave it as it is.
     */
    boolean m_configured = false;
	
    /**
     * Metres per nautical mile, used to store heights in the same unit as EQ and m_Es.
     */
    static final double NM_CONST = 1852.0;
    static final double PI_GRECO = 3.141592653589793;
    static final double E2_CONST = 0.006694379990141317;
    static final double EQ = 3443.918466522678; //  Raggio terrestre equatoriale in Nm
    static final double E_CONST = 0.0818191908426215;
    static final double _2POW6 = 64.0;
    static final double _2POW9 = 512.0;
    static final double _2POW14 = 16384.0; 
    static final double _2POW15 = 32768.0;
    static final double _2POW16 = 65536.0;
    static final double _2POW22 = 4194304.0;
    static final double _2POW23 = 8388608.0;
    static final double _2POW27 = 134217728.0;
    static final double _2POW31 = 2147483648.0;

    static final double ONE_HALF = 0.5;
    static final double DEN_C01 = 2.0;
    static final double NUM_0F = 0.0;
    static final double NUM_1F = 1.0;
    static final double COEFF_01 = ONE_HALF;
 
    static final double NUM_C02 = 5.0;
    static final double DEN_C02 = 24.0;
    static final double COEFF_02 = (NUM_C02/DEN_C02);
 
    static final double NUM_C03 = 3.0;
    static final double DEN_C03 = 32.0;
    static final double COEFF_03 = (NUM_C03/DEN_C03);
 
    static final double NUM_04 = 281.0;
    static final double NUM_05 = 5.0;
    static final double NUM_06 = 7.0;
    static final double NUM_07 = 697.0;
    static final double NUM_08 = 13.0;
    static final double NUM_09 = 461.0;
    static final double NUM_10 = 1237.0;

    static final double NUM_11 = 1.0;
    static final double NUM_12 = 13.0;
    static final double NUM_13 = 7.0;
    static final double NUM_14 = 29.0;
    static final double NUM_15 = 811.0;
    static final double NUM_16 = 7.0;

    static final double NUM_17 = 81.0;
    static final double NUM_18 = 4279.0;
 
    static final double DEN_04 = 5760.0;
    static final double DEN_05 = 48.0;
    static final double DEN_06 = 80.0;
    static final double DEN_07 = 11520.0;
    static final double DEN_08 = 480.0;
    static final double DEN_09 = 13440.0;
    static final double DEN_10 = 161280.0;

    static final double DEN_11 = 12.0;
    static final double DEN_12 = 360.0;
    static final double DEN_13 = 48.0;
    static final double DEN_14 = 240.0;
    static final double DEN_15 = 11520.0;
    static final double DEN_16 = 120.0;

    static final double DEN_17 = 1120.0;
    static final double DEN_18 = 161280.0;
 
    static final double COEFF_04 = (NUM_04/DEN_04);
    static final double COEFF_05 = (NUM_05/DEN_05);
    static final double COEFF_06 = (NUM_06/DEN_06);
    static final double COEFF_07 = (NUM_07/DEN_07);
    static final double COEFF_08 = (NUM_08/DEN_08);
    static final double COEFF_09 = (NUM_09/DEN_09);
    static final double COEFF_10 = (NUM_10/DEN_10);

    static final double COEFF_11 = (NUM_11/DEN_11);
    static final double COEFF_12 = (NUM_12/DEN_12);
    static final double COEFF_13 = (NUM_13/DEN_13);
    static final double COEFF_14 = (NUM_14/DEN_14);
    static final double COEFF_15 = (NUM_15/DEN_15);
    static final double COEFF_16 = (NUM_16/DEN_16);
	
    static final double COEFF_17 = (NUM_17/DEN_17);
    static final double COEFF_18 = (NUM_18/DEN_18);
 
    static final double CONST_LT_2 = 2.0;
    static final double CONST_LT_4 = 4.0;

	static final double CONST_LT_6 = 6.0;
    static final double CONST_LT_8 = 8.0;
	
    /**
     * Coefficients of the sine series in calculate_conf_lat, applied to sin of 2, 4, 6 and 8 times
     * the latitude with alternating signs.
     */
    static final double geo2Conf1 = 0.0033565546194035366;
    static final double geo2Conf2 = 4.694572466289997e-6;
    static final double geo2Conf3 = 8.194071764315683e-9;
    static final double geo2Conf4 = 1.540389772413729e-11;
	
    static final double conf2Geo1  = 0.0033565514688796622;
    static final double conf2Geo2  = 6.5718727107952395e-6;
    static final double conf2Geo3  = 1.7645643387019865e-8;
    static final double conf2Geo4  = 5.328478444752098e-11;
    /**
     * Afirst and Bfirst are the first two coefficients of the nested cosine polynomial in
     * conformal2GeodeticLatitude.
     */
    static final double Afirst = 3.3565338232362752e-3; 
    static final double Bfirst = 1.3143532282452689e-5;
	
    /**
     * Leaves every value at zero, so until init runs every coefficient is 0 and conv_position maps
     * every point to (0,0).
     */
    public CTranslator()
    {
        m_site_lat = 0.0;
        m_site_long = 0.0;
        m_system_center_lat = 0.0;
        m_system_center_long = 0.0;
        m_site_conf_lat = 0.0;
        m_site_conf_long = 0.0;
        m_system_center_conf_lat = 0.0;
        m_system_center_conf_long = 0.0;
        m_site_xr_coord = 0.0;
        m_site_yr_coord = 0.0;
        m_site_height = 0.0;
		m_track_med_height = 0.0;
        m_Ec = 0.0;
        m_beta = 0.0;
		m_betaAddDevia = 0.0;
        m_devia = 0.0;
        m_Es = 0.0;
        m_C = 0.0;    
        m_K = 0.0;
        m_A = 0.0;    
        m_gamma = 0.0;
    
        m_a_coeff = 0.0;
        m_b_coeff = 0.0;
        m_c_coeff = 0.0;
        m_d_coeff = 0.0;
    
        m_beta_speed = 0.0;

		m_k1 = 0.0;
		m_k2 = 0.0;
    }
    
    /**
     * Angles are in radians and heights in metres; Ec_val of 0 asks for a derived Ec. For example,
     * site_height_val 1852 gives m_site_height 1.0.
     */
    public void init( double site_lat_val, double site_long_val, double center_lat_val, double center_long_val, double site_height_val, double track_med_height_val, double Ec_val, double Devia)
    {
        m_site_lat = site_lat_val;
        m_site_long = site_long_val;
        m_system_center_lat = center_lat_val;
        m_system_center_long = center_long_val;
        m_site_height = site_height_val / NM_CONST;
        m_track_med_height = track_med_height_val  / NM_CONST;
        m_Ec = Ec_val;
        m_devia = Devia;
       
        // Parameters are derived before the flag is raised, so m_configured is true only once all
        // cached fields hold values.
        calculate_parameters();
        m_configured = true;
    }

    void calculate_parameters()
    {
        m_site_conf_lat = calculate_conf_lat( m_site_lat );
        m_site_conf_long = calculate_conf_long( m_site_long );        
    
        m_system_center_conf_lat = calculate_conf_lat( m_system_center_lat );
        m_system_center_conf_long = calculate_conf_long( m_system_center_long );
    
    
        // The order matters: Ec needs the centre's conformal latitude, the site's x/y needs Ec, K
        // and A need the site's x/y, gamma needs the site's x/y, calculate_coeff needs K, A, gamma
        // and m_betaAddDevia, and calculate_abc needs Es and Ec.
        calculate_Ec();
        calculate_site_xr_yr_coord();
        calculate_beta();
        calculate_Es();
        calculate_C();
        calculate_K();
        calculate_A();
        calculate_gamma();
		
        calculate_coeff();
        
		
        calculate_abc();
    }
    
    // Latitudine geodetica -> latitudine conforme (sviluppo in serie)
    static double calculate_conf_lat( double geodeticLatitude )
    {
		// The series adds alternating-sign sine terms of even multiples of the latitude; at
		// latitude 0 every term vanishes, so the result equals the input.
		double conformalLatitude = geodeticLatitude + geo2Conf1 * ( -sin( CONST_LT_2 * geodeticLatitude ) ) +
											 		  geo2Conf2 * ( +sin( CONST_LT_4 * geodeticLatitude ) ) +
											 		  geo2Conf3 * ( -sin( CONST_LT_6 * geodeticLatitude ) ) +
											 		  geo2Conf4 * ( +sin( CONST_LT_8 * geodeticLatitude ) );

        return conformalLatitude;
    }
    
    static double calculate_conf_long( double longit )
    {
        return longit;
    }

    void calculate_site_xr_yr_coord()
    {
        // Forward stereographic projection of the site about the centre. Example: a site at the
        // centre gives op2 = 0, op3 = sin*cos - cos*sin = 0 and op4 = 1 + sin^2 + cos^2 = 2, so
        // the site lands at (0,0).
        double op1 = cos(m_site_conf_long - m_system_center_conf_long);
        double op2 = cos(m_site_conf_lat) * sin(m_site_conf_long - m_system_center_conf_long);
        double op3 = sin(m_site_conf_lat) * cos(m_system_center_conf_lat) - op1 * cos(m_site_conf_lat) * sin(m_system_center_conf_lat);
        double op4 = 1 + sin(m_site_conf_lat) * sin(m_system_center_conf_lat) + op1 * cos(m_site_conf_lat) * cos(m_system_center_conf_lat);
    
        m_site_xr_coord = CONST_LT_2 * m_Ec * op2 / op4;
        m_site_yr_coord = CONST_LT_2 * m_Ec * op3 / op4;
    }
    
    void calculate_beta()
    {
        // When the site shares the centre's longitude, op1 is 0 and op2 is positive, so beta is 0.
        double op1 = ( sin( m_site_conf_lat) + sin(m_system_center_conf_lat) ) * sin( m_site_conf_long - m_system_center_conf_long);
    	double op2 = cos(m_site_conf_lat) * cos(m_system_center_conf_lat) + ( 1.0 + sin( m_site_conf_lat)* sin(m_system_center_conf_lat) ) * cos( m_site_conf_long - m_system_center_conf_long);
    	
		m_beta = atan2( -op1, op2);
		
		// devia is folded in here so that calculate_coeff applies one combined rotation.
		m_betaAddDevia = m_beta + m_devia;
    }
    
    /**
     * Radius of curvature in the prime vertical, EQ / sqrt(1 - E2_CONST*sin^2(lat)), in nautical
     * miles; at latitude 0 it equals EQ.
     */
    static double calculate_N( double geodeticLatitude )
    {
    	double op = sin( geodeticLatitude );
    	op = op * op;
	
		return (EQ / sqrt( 1.0 - E2_CONST * op ));

    }
    
    void calculate_Es()
    {
        double op1 = cos(m_site_lat) * cos(m_site_lat);
        // nb: qui si è fatto e senza 2 perché lo abbiamo già incluso in E2_CONST
        double op2 = sin(m_site_lat) * sin(m_site_lat);
        double op3 = 0.9866560547431698; // (1 - E2_CONST)^2
        
        // Es = N * sqrt(cos^2 + (1 - e^2)^2 * sin^2) at the site's geodetic latitude; at the
        // equator this gives EQ.
        m_Es = calculate_N( m_site_lat ) * sqrt( op1 + op3 * op2 );
    }
    
    void calculate_C()
    {
        // Ratio of the plane scale to the local radius raised by the mean of the site and track
        // heights, all in nautical miles.
        m_C = m_Ec / (m_Es + ( m_track_med_height + m_site_height ) * ONE_HALF );
    }
    
    void calculate_K()
    {
    	double op1 = m_site_xr_coord * m_site_xr_coord;
    	double op2 = m_site_yr_coord * m_site_yr_coord;
    	double op3 = CONST_LT_4 * m_Ec * m_Ec;
    		
    	// K = 1 + r^2/(4*Ec^2), where r is the site's distance from the centre on the plane; a
    	// site at the centre gives K = 1.
    	m_K = NUM_1F + ( op1 + op2 ) / op3;
    }
    
    void calculate_A()
    {
    	double op1 = m_site_xr_coord * m_site_xr_coord;
    	double op2 = m_site_yr_coord * m_site_yr_coord;
    	double op3 = CONST_LT_4 * m_Ec * m_Ec;
		// la parte sotto perché può essere Ec = 0
		if ((op3 < 0) || (op3 > 0))
		{
    		// A = r/(4*Ec^2), the first-order distortion term used in the quadratic coefficients c
    		// and d.
    		m_A = sqrt( op1 + op2 ) / op3;
		}
		else
		{
			m_A = 0.0;
		}
    }
    
    void calculate_gamma()
    {
    	// Azimuth of the site seen from the centre, measured from the plane's y axis because x is
    	// passed first.
    	m_gamma = atan2( m_site_xr_coord, m_site_yr_coord );
    }
    
    void calculate_abc()
    {
        // These are the constant factors in the range formulas, so stereo2slant and slant2stereo
        // need no trigonometry.
        m_k1 = 4.0 * m_Ec * m_Ec;
        m_k2 = 4.0 * ( m_Es + m_site_height);
    }
       
    void calculate_coeff()
    {
		// l'angolo include devia
        m_a_coeff = m_K * cos( m_betaAddDevia );
        // a and b form a rotation by the combined angle, scaled by K. For a site at the centre, A
        // = 0, so c and d are 0 and only the rotation remains.
        m_b_coeff = m_K * sin( m_betaAddDevia );
        m_c_coeff = m_K * m_A * cos( CONST_LT_2 * m_betaAddDevia - m_gamma );
        m_d_coeff = m_K * m_A * sin( CONST_LT_2 * m_betaAddDevia - m_gamma );
    }
	
    /**
     * Inverts the stereographic projection at the given plane point to conformal latitude and
     * longitude, then applies the same formula as calculate_beta to get the rotation at that
     * point.
     */
    void calculate_beta_speed( double xSterographic, double ySterographic )    // Usata in fase di conversione velocita stima tracce
	{
		double range =  Math.hypot(xSterographic, ySterographic);  //distanza dal centro del sistema
		double range2 = range * range;
		double latitude = 0.0;
		double longitude = 0.0;
		
		// At range 0 both fractions vanish and latitude reduces to asin(sin(centre lat)), the
		// centre's own conformal latitude.
		latitude = Math.asin( ( NUM_1F - CONST_LT_2 * (range2/(range2 + CONST_LT_4 * m_Ec * m_Ec))) * sin( m_system_center_conf_lat ) +
							  ( CONST_LT_4 * ySterographic * m_Ec / (range2 + CONST_LT_4 * m_Ec * m_Ec ) * cos( m_system_center_conf_lat ) ) );
		
 		longitude = m_system_center_conf_long + Math.asin( ( CONST_LT_4 * xSterographic * m_Ec / (range2 + CONST_LT_4 * m_Ec * m_Ec ) ) / cos( latitude ) );

		// beta calcolato nel punto richiesto
        double op1 = ( sin( latitude) + sin( m_system_center_conf_lat ) ) * sin( longitude - m_system_center_conf_long );
    	double op2 = cos( latitude ) * cos( m_system_center_conf_lat ) + ( 1.0 + sin( latitude ) * sin( m_system_center_conf_lat ) ) * cos( longitude - m_system_center_conf_long );
		
		m_beta_speed  = atan2(-op1,op2);
	}
	
    /**
     * Only a zero Ec is derived. After the first derivation m_Ec is non-zero, so later
     * recalculations keep it even when the centre moves, unless set_Ec(0) is called first.
     */
    void calculate_Ec()  // Assegnazione delle costanti in funzione del Sistema di Riferimento utilizzato
    {
    	if ((m_Ec < 0) || (m_Ec > 0))
        {
            // Ec impostato esplicitamente: resta invariato
        }
        else
        {
            // WGS84: Ec ricavato dal centro del sistema
			m_Ec = calculate_N( m_system_center_lat) * cos( m_system_center_lat ) / cos( m_system_center_conf_lat );
        }
    }
    
    
    
    /**
     * Adds the site offset to a rotation plus a quadratic term. Example: a site at the centre with
     * m_betaAddDevia 0 gives a = 1 and b = c = d = 0, so (X2D, Y2D) is returned unchanged.
     */
    public CPoint2D conv_position(double X2D, double Y2D)
    {
    	double converted_X;
    	double converted_Y;
    	
    	converted_X = m_site_xr_coord + m_a_coeff * X2D
                                  	  + m_b_coeff * Y2D 
                                  	  + CONST_LT_2 * m_c_coeff * X2D * Y2D
                                  	  + m_d_coeff * ( Y2D * Y2D - X2D * X2D );
    	  
    	converted_Y = m_site_yr_coord + (-m_b_coeff) * X2D
    			  					  + m_a_coeff * Y2D 
    			  					  + (-CONST_LT_2 * m_d_coeff * X2D * Y2D)
    			  					  + m_c_coeff * ( Y2D * Y2D - X2D * X2D );
    			  
    
    	return ( new CPoint2D( converted_X, converted_Y) );
    }
    
    /**
     * Uses only the linear part of conv_position, which is that mapping's derivative at the local
     * origin, so speeds are rotated and scaled by K but get no site offset.
     */
    public CPoint2D conv_speed(double VX, double VY)
    {
    	double converted_VX;
    	double converted_VY;
    	
    	converted_VX = m_a_coeff * VX + m_b_coeff * VY;
    	converted_VY = m_a_coeff * VY - m_b_coeff * VX;

    	return ( new CPoint2D( converted_VX, converted_VY) );
    }
	
	/**
	 * ro_slant^2 = k2*ro^2*(Es + h + site height)/(k1 + ro^2) + h^2, with air_level in nautical
	 * miles like m_Es; ro_stereo 0 gives |air_level|.
	 */
	public double stereo2slant(double ro_stereo, double air_level)
    {
		// fact_a = ro_stereo al quadrato
		double fact_a = ro_stereo * ro_stereo;     
		
		double ro_slant = m_k2 * fact_a * ( m_Es + air_level + m_site_height )/ ( m_k1 + fact_a ) + air_level * air_level;
    	ro_slant = sqrt( ro_slant );
		
		return ro_slant;
    }
    
	public double slant2stereo(double ro_slant, double air_level)
	{
		// A slant range shorter than the height has no ground projection, so -1.0 is returned as
		// an out-of-range marker.
		if (air_level > ro_slant)
		{
			return( -1.0 );
		}

		double fact_a =  ro_slant * ro_slant - air_level * air_level;
		
		// Solves stereo2slant's formula for ro^2: (s^2 - h^2) = k2*ro^2*R/(k1 + ro^2) rearranges
		// to ro^2 = (s^2 - h^2)*k1/(k2*R - (s^2 - h^2)).
		double ro_stereo =  sqrt( fact_a * m_k1 / ( m_k2 * ( m_Es + air_level + m_site_height ) - fact_a ));
		
		return ro_stereo;
	}
    
    /**
     * Inverse stereographic projection: the point's distance and its azimuth from north give the
     * angular distance phi from the centre, and spherical trigonometry then gives the conformal
     * latitude and longitude. The origin gives phi 0, which returns the centre itself.
     */
    public CGeodesicPoint2D XY2Geographic( double xSterographic, double ySterographic )
    {
		double range =  hypot(xSterographic, ySterographic);  //distanza dal centro del sistema
		double alpha = atan2( xSterographic, ySterographic);  //scegliamo il nord come origine degli angoli
		double phi = CONST_LT_2 * atan( range / (CONST_LT_2 * m_Ec) );
		double latitude = asin( cos( phi ) * sin( m_system_center_conf_lat ) +
								sin( phi ) * cos( m_system_center_conf_lat ) * cos( alpha ) );

		double longitude = m_system_center_conf_long + asin( ( sin( phi ) * sin( alpha ) ) / cos( latitude ) );

		// The spherical formulas work in conformal latitude, so the result is mapped back to
		// geodetic latitude before it is returned.
		latitude  = conformal2GeodeticLatitude(  latitude );
		longitude = conformal2GeodeticLongitude( longitude );
		
		return ( new CGeodesicPoint2D( latitude, longitude ) );
    }
	
	static double conformal2GeodeticLatitude( double conformalLatitude )
	{
    	double geodeticLatitude = 0.0;
    	
    	double cos2ConformalLatitude = cos( CONST_LT_2 * conformalLatitude );
    	
    	// Inverse of calculate_conf_lat written as sin(2*lat) times a polynomial in cos(2*lat)
    	// evaluated in Horner form; latitude 0 is returned unchanged.
    	geodeticLatitude = conformalLatitude + sin( CONST_LT_2 * conformalLatitude ) *
    							   ( Afirst + cos2ConformalLatitude *
    							   			( Bfirst + cos2ConformalLatitude *
    							   				     ( 7.058257354807946e-08 + 4.2627827558016785e-10 * cos2ConformalLatitude
    							   					 )
    							   				  )
    							   );

    	
		return geodeticLatitude;
	}
	
	static double conformal2GeodeticLongitude( double conformalLongitude )
	{
		return conformalLongitude;
	}
	
    public void set_site_height( double height ){
  		// 1852 here is the same value as NM_CONST, so the getter below returns metres again.
  		m_site_height = height / 1852;
  		calculate_parameters();
  	}
    	  
  	public double get_site_height(){
  		return ( m_site_height * 1852 );
  	}
  		
  	public void set_track_med_height( double height ){
  		m_track_med_height = height / 1852;
  		calculate_parameters();
  	}
  	  
  	public double get_track_med_height(){
  		return ( m_track_med_height * 1852);
  	}


	
	/**
	 * Uses the same formulas as calculate_site_xr_yr_coord, so passing the site's coordinates
	 * reproduces get_xy_site_position.
	 */
	public CPoint2D Geographic2XY( double latitude, double longitude)
	{
		latitude = calculate_conf_lat( latitude );
		longitude = calculate_conf_long( longitude );
		
		double op1 = cos( longitude - m_system_center_conf_long );
		double op2 = cos( latitude ) * sin( longitude - m_system_center_conf_long );
		double op3 = sin( latitude ) * cos( m_system_center_conf_lat ) - op1 * cos( latitude ) * sin( m_system_center_conf_lat );
		double op4 = 1 + sin( latitude ) * sin( m_system_center_conf_lat ) + op1 * cos( latitude ) * cos( m_system_center_conf_lat );
		
		double x2D = CONST_LT_2 * m_Ec * op2 / op4;
		double y2D = CONST_LT_2 * m_Ec * op3 / op4;
		
		return ( new CPoint2D( x2D, y2D ) );
	}

	
	public CPoint2D convSpeedFromCAT62( double xSterographic, double ySterographic, double vx, double vy )  // x e y per avere angolo transformation
	{
		
		double vx2D;
		double vy2D;
		
		calculate_beta_speed( xSterographic, ySterographic );
		
		// la velocità si trasforma come se apartene al punto e ne prendo le componenti
		double v2D = hypot( vx, vy);  // orizontale
		// Heading is taken from north through atan2(vx, vy) and rotated by the local beta.
		// Example: vx 0, vy 100 and beta 0.1 give vx2D about 9.98 and vy2D about 99.5, with the
		// magnitude kept at 100.
		double angle = atan2( vx, vy ) + m_beta_speed;
		
		vx2D = v2D * sin( angle );
		vy2D = v2D * cos( angle );
		
		return( new CPoint2D( vx2D, vy2D ) );
	}
	
	public CPoint2D convSpeedToCAT62( double xSterographic, double ySterographic, double vx, double vy )  // x e y per avere angolo transformation
	{
		
		double vx2D;
		double vy2D;
		
		calculate_beta_speed( xSterographic, ySterographic );
		
		// la velocità si trasforma come se apartene al punto e ne prendo le componenti
		double v2D = hypot( vx, vy);  // orizontale
		// Subtracts the same beta that convSpeedFromCAT62 adds, so for the same point one undoes
		// the other.
		double angle = atan2( vx, vy ) - m_beta_speed;
		
		vx2D = v2D * sin( angle );
		vy2D = v2D * cos( angle );
		
		return( new CPoint2D( vx2D, vy2D ) );
	}
    /**
     * Every setter reruns the whole derivation, so the cached coefficients always match the last
     * stored inputs; Ec is re-derived only if it is 0.
     */
    public void set_site_lat( double latit){
        m_site_lat = latit;
        calculate_parameters();
    }
    
    public void set_site_long( double longit){
        m_site_long = longit;
        calculate_parameters();
    }
    
    public void set_system_center_lat( double latit){
        m_system_center_lat = latit;
        calculate_parameters();
    }
    
    public void set_system_center_long( double longit){
        m_system_center_long = longit;
        calculate_parameters();
    }
    
    /**
     * Passing 0 makes calculate_Ec derive Ec again from the current system centre.
     */
    public void set_Ec( double val){
        m_Ec = val;
        calculate_parameters();
    }
    
    public void set_devia( double val){
        m_devia = val;
        calculate_parameters();
    }
    

    public double get_site_lat(){
        return m_site_lat;
    }
    
    public double get_site_long(){
        return m_site_long;
    }
    
    public double get_system_center_lat(){
        return m_system_center_lat;
    }
    
    public double get_system_center_long(){
        return m_system_center_long;
    }
    
    public double get_Ec(){
        return m_Ec;
    }
    
    public double get_beta(){
        return m_beta;
    }
    
    public double get_devia(){
        return m_devia;
    }
    
    public double get_Es(){
        return m_Es;
    }
    
    public double get_C(){
        return m_C;
    }
        
    public double get_K(){
        return m_K;
    }
    
    public double get_A(){
        return m_A;
    }
    
    public double get_gamma(){
        return m_gamma;
    }
    
    
    
    /**
     * Returns a new point holding the site's cached plane position, which is (0,0) when the site
     * is the centre.
     */
    public CPoint2D get_xy_site_position(){
        return new CPoint2D( m_site_xr_coord, m_site_yr_coord);
    }
}
