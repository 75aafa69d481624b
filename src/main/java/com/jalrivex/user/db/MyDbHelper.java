/*
 * Keeps a local SQLite database with four tables for walk records, walk track points, friends and
 * fans, and creates the tables on first open. It adds the friend and fan tables when upgrading
 * from version 1. The insert, updatatable and delete helpers each open a writable database into
 * the shared sqlitedatabase field, run one statement and close it again, so no connection stays
 * open between calls. The friend and fan methods build the values or where clause for one id
 * column and go through those helpers.
 */
package com.jalrivex.user.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDbHelper extends SQLiteOpenHelper {   
	
	public static final String TAB_WalkDog="walk_record";           //遛狗记录
	public static final String TAB_WalkTrack="walk_track";          //遛狗轨迹
	public static final String TAB_FRIEND="my_friend";              //我的好友
	public static final String TAB_FANS="my_fan";                   //我的粉丝
	
	public SQLiteDatabase sqlitedatabase ;   
	private static final String DATABASE_NAME = "CyUser";   
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade for databases created with a lower
	 * number, and onUpgrade acts only when the old number is 1.
	 */
	private static final int DATABASE_VERSION = 2;   
	private Context context ;   
	
	public MyDbHelper (Context context)  {   
		this(context, DATABASE_NAME, null, DATABASE_VERSION);   
		this.context = context;   
	}   

    public MyDbHelper (Context context, String name)  {   
        this(context, name, null, DATABASE_VERSION);   
    } 
    
	public MyDbHelper (Context context, String name, SQLiteDatabase.CursorFactory factory,  int version) {
		super(context, name, factory, version);
	}	
	
	/**
	 * Runs only when the database file does not exist yet, and every statement uses create table
	 * if not exists, so running one a second time has no effect.
	 */
	public void onCreate (SQLiteDatabase db)  {   		
		db.execSQL(getSQLWalkDog());
		db.execSQL(WalkTrack());
		db.execSQL(createFriendTab());
		db.execSQL(createFansTab());
	}   
	@Override   
	protected void finalize()  throws Throwable {  
		super.finalize();   
	}   

	@Override   
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)  {  
		// A version 1 database already has the walk tables, so only the friend and fan tables are
		// added; any other old version leaves the schema as it is.
		if(oldVersion==1) {
			db.execSQL(createFriendTab());
			db.execSQL(createFansTab());
		}
	}   
	/** 打开 */
	public void opendb(Context context)   {   
		// Each call opens through a new helper built from the passed context on the default
		// database name, and replaces the shared field.
		sqlitedatabase= (new MyDbHelper(context)) .getWritableDatabase();   	
	}   

	/** 关闭 */
	public void closedb(Context context)  {   	
		if(sqlitedatabase.isOpen())
		{
			sqlitedatabase.close();
		}   
	} 
	
	/** 添加表内容 */
	public void insert(String table,ContentValues values) {
		opendb(context);	
		sqlitedatabase.insert(table,null, values);
		closedb(context);
	}
	
	/** 更新表内容*/
	public boolean updatatable(String table, ContentValues values, String string, String key){
		opendb(context);	
		try   {   
			// Matches rows where the column named by string equals key, which is bound as a
			// parameter; the result is true whenever no exception is thrown, even if no row
			// matched.
			sqlitedatabase.update(table, values, string+" = ? ", new String[]{key});   
			return true;
		} catch (Exception e) {   
			e.printStackTrace();   
			return false;
		}   finally   {   
			// Closes the database on both the success and the failure path, after the return value
			// has been chosen.
			closedb(context);
		}   
	}
	
	/** 删除表内容 */
	public void delete(String table , String whereClause, String[] whereArgs) {
		opendb(context);	
		try   {   
			sqlitedatabase.delete(table,whereClause, whereArgs);   
		} catch (Exception e)   {   
			e.printStackTrace();   
		}   finally   {   
			closedb(context);
		}   
	}
	
	/**
	 * 插入好友
	 */
	public void addToFriend(String friend_id){		
		ContentValues values=new ContentValues();
		// friend_id is a unique column, so adding an id that is already stored is rejected by
		// SQLite instead of making a second row.
		values.put("friend_id", friend_id);
		insert(TAB_FRIEND,values);	
	}
	
	/**
	 * 插入粉丝
	 */
	public void addToFans(String fans_id){		
		ContentValues values=new ContentValues();
		values.put("fans_id", fans_id);
		insert(TAB_FANS,values);	
	}
	
	/**
	 * 删除好友
	 */
	public void deleteFromFriend(String friend_id){
		delete(TAB_FRIEND,"friend_id=?", new String[] { friend_id });
	}
	
	/**
	 * 删除粉丝
	 */
	public void deleteFromFans(String fans_id){
		delete(TAB_FANS,"fans_id=?", new String[] { fans_id });
	}
	

	/**
	 * 创建遛轨迹表
	 */
	private  String WalkTrack() {
		   String tab = "create table if not exists "+TAB_WalkTrack+" (id varchar(32) primary key" +
			        " , walk_record_id varchar(32)" +		           
			        " , latitude varchar(32)" +
			        " , longitude varchar(32)" +
			        " , create_time varchar(32)" +
			        ")";
		return tab;
	}
	/**
	 * 创建我的粉丝表
	 */
	private  String createFansTab() {
		   String tab = "create table if not exists "+TAB_FANS+" (_id varchar(32) primary key" +		          
			        " , fans_id varchar(32) unique" +
			        ")";
		return tab;
	}
	/**
	 * 创建我的好友表
	 */
	private  String createFriendTab() {
		   String tab = "create table if not exists "+TAB_FRIEND+" (_id varchar(32) primary key" +		          
			        " , friend_id varchar(32) unique" +
			        ")";
		return tab;
	}
	
	private  String getSQLWalkDog(){
      String tab = "create table if not exists "+TAB_WalkDog+" (id varchar(32) primary key" +
      " ,walkRecord_id varchar(32)" +
       " , pet_id varchar(32)" +
       " , user_id varchar(32)" +
       " , start_time varchar(32)" +
       " , end_time varchar(32)" +
       " , duration_time varchar(32)" +
       " , distance varchar(32)" +
       " , mood varchar(32)" +
       " , is_del varchar(1) not null default 0" +
       " , uploadstatues varchar(1) not null default 0" +
       " , walk_pic varchar(32)" +
       " , walk_statues varchar(1) not null default 0" +
       ")";
      return tab ;
	}
   
}
