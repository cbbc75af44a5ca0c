/*
 * Represents one cross-section of a track as a left and right edge point plus their midpoint, with
 * segments chained into a doubly linked list through setNext. After linking, initSegment builds
 * five four-vertex meshes spanning from this cross-section to the next one: one road quad and four
 * baluster quads along the two edges. Each segment takes a sequential id from a static counter
 * when constructed, and that id picks the road colour. setNext must run before initSegment, and
 * releaseRes drops the meshes and links so the segment can no longer be built or walked.
 */
package norlerix.framework.game.scene;

import norlerix.framework.game.common.UserConsts;
import norlerix.framework.game.common.UserFile;

public class Segment 
{
    private Vector3D leftVertex;
	
	private Vector3D rightVertex;
	
	private Vector3D centerVertex;
	
	private int sectionId;
	
	private Segment next;
	
	private Segment pre;
	
	/**
	 * Shared by all Segment instances: each constructor takes its current value as segmentId and
	 * then increments it, so ids follow construction order; nothing in this class resets it.
	 */
	public static int segmentIdMark=0;
	
	public int segmentId;
	
	public Mesh[] segMesh;
	
    public Segment(Vector3D left,Vector3D right)
    {
      this.leftVertex=left;
      this.rightVertex=right;
      
      // Computed once here, so it does not follow later changes to the left or right objects'
      // coordinates; e.g. left (0,0,0) and right (10,0,4) give a center of (5,0,2).
      centerVertex = new Vector3D((leftVertex.x + rightVertex.x) / 2.0F, (leftVertex.y + rightVertex.y) / 2.0F, (leftVertex.z + rightVertex.z) / 2.0F);
      
      segmentId=segmentIdMark;
      segmentIdMark++;
    }
    
    public void initSegment()
    {
        // Precondition: next must already be set, because every mesh reads next's edge points;
        // with next null this throws a NullPointerException when the road quad is filled.
        segMesh = new Mesh[5];
		
		for (int i = 0; i < this.segMesh.length; i++) 
		{
		   segMesh[i] = new Mesh(4);
		}
		
		segMesh[0].meshType = UserConsts.OBJECT_ROAD;
		segMesh[1].meshType = UserConsts.OBJECT_BALUSTER;
		segMesh[2].meshType = UserConsts.OBJECT_BALUSTER;
		segMesh[3].meshType = UserConsts.OBJECT_BALUSTER;
		segMesh[4].meshType = UserConsts.OBJECT_BALUSTER;
		
		// The road quad runs left, right, next right, next left, covering the strip between this
		// cross-section and the next.
		segMesh[0].vertex_list[0].setValue(this.leftVertex);
		segMesh[0].vertex_list[1].setValue(this.rightVertex);
		segMesh[0].vertex_list[2].setValue(this.next.rightVertex);
		segMesh[0].vertex_list[3].setValue(this.next.leftVertex);
		
		// Only the segment whose id is the latest one handed out, the most recently constructed,
		// gets a white road; the rest alternate by id parity, e.g. id 4 uses
		// trackColor[racePlace][0] and id 7 uses trackColor[racePlace][1].
		if (this.segmentId == (segmentIdMark - 1))
		{
			segMesh[0].setColor(0xFFFFFF);
	    }
		else
		{
			segMesh[0].setColor(this.segmentId % 2 == 0 ? UserConsts.trackColor[UserFile.racePlace][0]: UserConsts.trackColor[UserFile.racePlace][1]);		
		}
		
		// Meshes 1 and 2 are built only from the edge points of this and the next segment, each
		// point filling two of the four vertices.
		segMesh[1].vertex_list[0].setValue(leftVertex);
		segMesh[1].vertex_list[0].translate(0, 0.0F, 0.0F);		
		segMesh[1].vertex_list[1].setValue(leftVertex);
		segMesh[1].vertex_list[1].translate(0, 0.0F, 0.0F);
		segMesh[1].vertex_list[2].setValue(next.leftVertex);		
		segMesh[1].vertex_list[2].translate(0, 0.0F, 0.0F);
		segMesh[1].vertex_list[3].setValue(next.leftVertex);
		segMesh[1].vertex_list[3].translate(0, 0.0F, 0.0F);
		segMesh[1].setColor(UserConsts.balusterColor1[UserFile.racePlace]);
		
		segMesh[2].vertex_list[0].setValue(rightVertex);		
		segMesh[2].vertex_list[0].translate(0, 0.0F, 0.0F);		
		segMesh[2].vertex_list[1].setValue(rightVertex);		
		segMesh[2].vertex_list[1].translate(0, 0.0F, 0.0F);
		segMesh[2].vertex_list[2].setValue(next.rightVertex);		
		segMesh[2].vertex_list[2].translate(0, 0.0F, 0.0F);
		segMesh[2].vertex_list[3].setValue(next.rightVertex);
		segMesh[2].vertex_list[3].translate(0, 0.0F, 0.0F);
		segMesh[2].setColor(UserConsts.balusterColor1[UserFile.racePlace]);
		
		float dis = 0.0F;
		
		segMesh[3].vertex_list[0].setValue(leftVertex);		
		segMesh[3].vertex_list[0].translate(0, 0.0F, 0.0F);
		// dec returns the shared scratch vector, so setValue copies it into the mesh vertex before
		// the next dec call overwrites it; dis is then the distance between this and the next left
		// point.
		segMesh[3].vertex_list[1].setValue(next.leftVertex.dec(leftVertex));		
		dis = segMesh[3].vertex_list[1].absoluteValue();		
		// The edge direction is turned about Y by rotateY(90.0F), its x and z are scaled by 0.0F /
		// dis, and translate places the result relative to the left edge point.
		segMesh[3].vertex_list[1].rotateY(90.0F);		
		segMesh[3].vertex_list[1].x = segMesh[3].vertex_list[1].x * 0.0F / dis;
		segMesh[3].vertex_list[1].z = segMesh[3].vertex_list[1].z * 0.0F / dis;
		segMesh[3].vertex_list[1].translate(leftVertex.x, leftVertex.y + 0.0F, leftVertex.z);
		segMesh[3].vertex_list[2].setValue(next.leftVertex.dec(leftVertex));
		segMesh[3].vertex_list[2].rotateY(90.0F);
		segMesh[3].vertex_list[2].x = segMesh[3].vertex_list[2].x * 0.0F / dis;
		segMesh[3].vertex_list[2].z = segMesh[3].vertex_list[2].z * 0.0F / dis;
		segMesh[3].vertex_list[2].translate(next.leftVertex.x, next.leftVertex.y + 0.0F, next.leftVertex.z);
		segMesh[3].vertex_list[3].setValue(next.leftVertex);
		segMesh[3].vertex_list[3].translate(0, 0.0F, 0.0F);
		segMesh[3].setColor(UserConsts.balusterColor2[UserFile.racePlace]);
		
		// Mirrors the left side: the right edge direction is turned by -90.0F instead, and the
		// offset vertices sit at positions 0 and 3 rather than 1 and 2.
		segMesh[4].vertex_list[0].setValue(next.rightVertex.dec(rightVertex));
		dis = segMesh[4].vertex_list[0].absoluteValue();
		segMesh[4].vertex_list[0].rotateY(-90.0F);		
		segMesh[4].vertex_list[0].x = segMesh[4].vertex_list[0].x * 0.0F / dis;		
		segMesh[4].vertex_list[0].z = segMesh[4].vertex_list[0].z * 0.0F / dis;		
		segMesh[4].vertex_list[0].translate(rightVertex.x, rightVertex.y + 0.0F, rightVertex.z);
		segMesh[4].vertex_list[1].setValue(rightVertex);
		segMesh[4].vertex_list[1].translate(0, 0.0F, 0.0F);
		segMesh[4].vertex_list[2].setValue(next.rightVertex);
		segMesh[4].vertex_list[2].translate(0, 0.0F, 0.0F);
		segMesh[4].vertex_list[3].setValue(next.rightVertex.dec(rightVertex));
		segMesh[4].vertex_list[3].rotateY(-90.0F);
		segMesh[4].vertex_list[3].x = segMesh[4].vertex_list[3].x * 0.0F / dis;
		segMesh[4].vertex_list[3].z = segMesh[4].vertex_list[3].z * 0.0F / dis;		
		segMesh[4].vertex_list[3].translate(next.rightVertex.x, next.rightVertex.y + 0.0F, next.rightVertex.z);
		segMesh[4].setColor(UserConsts.balusterColor2[UserFile.racePlace]);	
    }
    
    public Vector3D getLeft() 
    {
        return leftVertex;
    }
    
    public Vector3D getRight() 
    {
       return rightVertex;
    }
    
    public Vector3D getCenter()
    {
       return centerVertex;
    }
    
    public Vector3D getMiddle(int ratio) 
    {
        // ratio is a percentage from left toward right: 0 gives left, 50 gives the same point as
        // getCenter, 100 gives right; e.g. left.x 0, right.x 10, ratio 25 gives x 2.5. Each call
        // returns a new vector.
        return new Vector3D(leftVertex.x + (rightVertex.x - leftVertex.x) * ratio / 100.0F, 
                            leftVertex.y + (rightVertex.y - leftVertex.y) * ratio / 100.0F,
                            leftVertex.z + (rightVertex.z - leftVertex.z) * ratio / 100.0F);
    }
    
    public int getSectionId() 
    {
        return sectionId;
    }
    
    public void setSectionId(int id) 
    {
		sectionId = id;
    }
    
    public void setNext(Segment nextP) 
    {
		// Also sets the back link on nextP, so a null argument throws here; a previous next keeps
		// its pre pointing at this segment.
		next = nextP;
		next.pre = this;
    }
    
	public Segment getNext()
	{
		return next;
	}
    
	public Segment getPre()
	{
		return pre;
	}
	
	public void releaseRes()
	{
	   // Afterwards the getters return null and initSegment throws, since next is cleared;
	   // neighbours that link to this segment keep their references.
	   if(segMesh != null)
	   {
	  	 for(int i = 0;i < segMesh.length;i++)
		 {
			segMesh[i] = null;
		 }
		segMesh = null;
	   }
       leftVertex = null;
       rightVertex = null;
       centerVertex = null;
	   next = null;
	   pre = null;
	}
}
