/*
 * Holds a dense matrix of doubles in a fixed 100-slot row-major array and builds new matrices from
 * it by addition, subtraction, matrix and scalar products, transposition and Gauss-Jordan
 * inversion. Rows and columns are bookkeeping over that one array, so rows times columns must stay
 * within 100, at most ten by ten when square. The arithmetic methods read and write elements
 * through getData and setData, which check indices against the current size, and return fresh
 * matrices. setSize, setData and assign change a matrix in place.
 */
package atlj.coordinate_conversion;

public class CDoubleMatrix {
    /**
     * Side length of the largest square matrix the backing array can hold; every instance
     * allocates matrix_rank squared, 100, doubles whatever its size.
     */
    static final int matrix_rank=10;
    int m_rows, m_columns;
    /**
     * Elements are stored row-major: element (r,c) sits at r*m_columns+c, so a 3x4 matrix keeps
     * (1,2) at slot 6.
     */
    double[] m_matrix;
	
	//Default Constructor
    public CDoubleMatrix(){
        m_rows = 0;
        m_columns = 0;
        // A zero-by-zero matrix still gets the full 100-slot array, so setSize can later grow it
        // without reallocating.
        m_matrix = new double[matrix_rank*matrix_rank];
        for( int inx = 0; inx<matrix_rank*matrix_rank; inx++ ){
            m_matrix[inx] = 0.0;
        }
    }
    
    //Parameter Constructor (Size)
    public CDoubleMatrix(int nRows, int nColumns){
        m_rows = nRows;
        m_columns = nColumns;
        m_matrix = new double[matrix_rank*matrix_rank];
        for( int inx = 0; inx<matrix_rank*matrix_rank; inx++ ){
            m_matrix[inx] = 0.0;
        }
    }
    
    /**
     * Copies only the first rows*columns slots, the part in use, into a new array, so the copy
     * does not share storage with bPar.
     */
    public CDoubleMatrix(CDoubleMatrix bPar){
        m_rows = bPar.m_rows;
        m_columns = bPar.m_columns;
        m_matrix = new double[matrix_rank*matrix_rank];
        for( int inx = 0; inx<bPar.m_rows*bPar.m_columns; inx++ ){
            m_matrix[inx] = bPar.m_matrix[inx];
        }
    }
    
    /**
     * Changes the dimensions without moving any data, so stored values are reread under the new
     * row stride: a 2x3 matrix reset to 3x2 reads its (1,0) from slot 2, formerly (0,2).
     */
    public void setSize(int nRows, int nColumns){
        m_rows = nRows;
        m_columns = nColumns;
    }
        
    public int getNumOfRows(){ return m_rows; }
    int getNumOfColumns(){ return m_columns; }
    
    /**
     * Throws a checked Exception when the row or column is at or past the current size, which is
     * why every method built on it declares throws Exception.
     */
    public double getData(int nRow, int nColumn) throws Exception{
        if( (nRow>=m_rows) || (nColumn>=m_columns) ){
            String ex = "GetData invalid row or column number";
            throw new Exception(ex);
        }
        return m_matrix[nRow*m_columns+nColumn];
    }
    
    public void setData(int nRow, int nColumn, double value) throws Exception {
        if( (nRow>=m_rows) || (nColumn>=m_columns) ){
            String ex = "GetData invalid row or column number";
            throw new Exception(ex);
        }
        m_matrix[nRow*m_columns+nColumn] = value;
    }
    
    /**
     * Builds the element-wise sum in a new matrix; both dimensions must match, otherwise it throws
     * before allocating anything.
     */
    public CDoubleMatrix add(CDoubleMatrix bPar) throws Exception {
        if( (m_rows!=bPar.m_rows)||(m_columns!=bPar.m_columns) ){
            throw new 
              Exception("Matrix sub(+ op): matrixes must have the same ranks");
        }
        CDoubleMatrix tmp = new CDoubleMatrix(m_rows,m_columns);
        
        for( int inR=0; inR<tmp.m_rows; inR++ ){
            for( int inC=0; inC<tmp.m_columns; inC++ ){
                double sum = getData(inR,inC)+bPar.getData(inR,inC);
                tmp.setData(inR, inC, sum);
            }//for inC
        }//for inR
        return tmp;
    }
    
    /**
     * Same as add but takes this minus bPar, element by element.
     */
    CDoubleMatrix subtract(CDoubleMatrix bPar) throws Exception{
        if( (m_rows!=bPar.m_rows)||(m_columns!=bPar.m_columns) ){
            throw new 
              Exception("Matrix sub(+ op): matrixes must have the same ranks");
        }
        CDoubleMatrix tmp = new CDoubleMatrix(m_rows,m_columns);
        
        for( int inR=0; inR<tmp.m_rows; inR++ ){
            for( int inC=0; inC<tmp.m_columns; inC++ ){
                double sum = getData(inR,inC)-bPar.getData(inR,inC);
                tmp.setData(inR, inC, sum);
            }//for inC
        }//for inR
        return tmp;
    }
        
    public CDoubleMatrix multiply(CDoubleMatrix bPar) throws Exception {
        if( m_columns != bPar.m_rows ){
            throw new 
              Exception("Matrix multiplier(* op): invalid row or column number");
        }
        // The result is created with this matrix's dimensions and then resized to this matrix's
        // rows by bPar's columns, so a 2x3 times 3x4 product comes out 2x4.
        CDoubleMatrix tmp = new CDoubleMatrix(m_rows,m_columns);
        tmp.setSize(m_rows, bPar.m_columns);
        
        for( int inR=0; inR<tmp.m_rows; inR++ ){
            for( int inC=0; inC<tmp.m_columns; inC++ ){
                double sum=0;
                // Each entry is the dot product of row inR of this with column inC of bPar,
                // m_columns terms, e.g. three for a 2x3 times 3x4.
                for( int inM=0; inM<m_columns; inM++ ){
                    sum += this.getData(inR, inM)*bPar.getData(inM, inC);
                }
                tmp.setData(inR, inC, sum);
            }//for inC
        }//for inR
        return tmp;
    }
    
    /**
     * Scales every element by factor into a new matrix of the same size; a factor of zero yields a
     * zero matrix.
     */
    CDoubleMatrix multiply( double factor ) throws Exception {
        CDoubleMatrix tmp = new CDoubleMatrix(m_rows,m_columns);
        
        for( int inx=0; inx<m_rows; inx++ ){
            for( int jnx=0; jnx<m_columns; jnx++ ){
                double fact=getData(inx,jnx)*factor;
                tmp.setData(inx, jnx, fact);
            }//for jnx
        }//for inx
        
        return tmp;
    }
    
    /**
     * Copies bPar's size and its first rows*columns slots into this matrix's existing array and
     * returns this; assigning a matrix to itself changes nothing.
     */
    CDoubleMatrix assign(CDoubleMatrix bPar){
        if( this!=bPar ){
            this.setSize( bPar.m_rows, bPar.m_columns );
            System.arraycopy( bPar.m_matrix, 0, m_matrix, 0, bPar.m_rows*bPar.m_columns );
        }
        return this;
    }
    
    /**
     * Builds one text block: the name line, then one line per row indented by three spaces, each
     * value right-aligned in 18 characters with 10 decimals, and a closing line separator.
     */
    public String print(String name) throws Exception{
        String result = "  Matrix name: "+name;
             
        for( int inx = 0; inx<m_rows; inx++ ){
            result += System.lineSeparator()+"   ";
            for( int jnx = 0; jnx<m_columns; jnx++ ){
                result += String.format("%18.10f",getData(inx,jnx));
            }//for jnx
        }//for inx
       
        result += System.lineSeparator();
        return result;
    }//Print
    
    /**
     * Inverts by Gauss-Jordan elimination with partial pivoting on the working copy aa, applying
     * every row operation to the identity bb as well, so bb holds the inverse once aa has become
     * the identity.
     */
    public CDoubleMatrix inverse() throws Exception {
        if( m_columns != m_rows ){
            throw new 
              Exception("Matrix inverter(**-1): matrix must be squared");
        }
        int n=m_rows;
        int i=0,im=0,j=0,k=0;
        double du=0.0,big=0.0;
        double[][] aa = new double[m_rows][m_columns];

        for( int inx = 0; inx<m_rows; inx++ ){
            for( int jnx = 0; jnx<m_columns; jnx++ ){
                aa[inx][jnx] = getData(inx,jnx);
            }
        }
        
        double det=1.0;
      
//  create the unit matrix:
        double[][] bb = new double[m_rows][m_columns];
        
        for( i=0; i<n; i++ ){
            bb[i][i] = 1.0;
        }
//  start gauss jordan elimination process:
        while( j!=n ){
//  iterate over the diagonal elements:
            big=0.0;
            // n marks that no pivot was found; it survives only if every entry of column j from
            // row j down is zero, because big starts at 0.0 and needs a strictly larger magnitude.
            i=n;
//  search for the biggest element
          for( im=j; im<n; im++ ){
              du=Math.abs(aa[im][j]);
              if( du>big ){
                big=du;
                i=im;
              }
          }
          if( i==n ){
            throw new 
              Exception("Matrix inverter(**-1): matrix cannot be inverted");
          }
          // Moves the largest-magnitude row into the pivot position so a larger pivot is used
          // whenever one is available; bb rows are swapped too so bb mirrors aa.
          if( i!=j ){
              det=-det;
              for( k=0; k<n; k++ ){
                du=aa[i][k];
                aa[i][k]=aa[j][k];aa[j][k]=du;
                du=bb[i][k];
                bb[i][k]=bb[j][k];bb[j][k]=du;
              }//for k
          }//if i
        
          // Clears column j in every other row, above as well as below, so no back-substitution is
          // needed; for [[2,1],[4,3]] the rows are swapped, row 1 becomes [0,-0.5], and the run
          // ends with bb = [[1.5,-0.5],[-2,1]].
          for( i=0; i<n; i++ ){
            if( i!=j ){
              du=aa[i][j]/aa[j][j];
              for( k=0; k<n; k++ ){
                aa[i][k]-=du*aa[j][k];
                bb[i][k]-=du*bb[j][k];
              }//for k
            }//if i
          }//for i
          det*=aa[j][j];
          // Normalizes the pivot row so aa[j][j] becomes 1.
          du=1.0/aa[j][j];
          for( k=0; k<n; k++ ){
            aa[j][k]*=du;bb[j][k]*=du;
          }//for k
          j++;
        }
      
//  copy the result into a new matrix:
      CDoubleMatrix tmp=new CDoubleMatrix(m_rows,m_columns);

      for( int inx = 0; inx<m_rows; inx++ ){
          for( int jnx = 0; jnx<m_columns; jnx++ ){
              tmp.setData( inx, jnx, bb[inx][jnx]);
          }
      }
      return tmp;
    }//inverse
    
    public CDoubleMatrix transpose() throws Exception {
        // The result swaps the dimensions, so a 2x3 matrix yields a 3x2 one with element (r,c)
        // placed at (c,r).
        CDoubleMatrix tmpTra = new CDoubleMatrix( m_columns, m_rows);
        
        for( int inx = 0; inx<m_rows; inx++ ){
            for( int jnx = 0; jnx<m_columns; jnx++ ){
                double tmp=getData(inx,jnx);
                tmpTra.setData(jnx, inx, tmp );
            }
        }
        return tmpTra;
    }//transpose
}
