/*
 * Plain data holder for one user: an id held as hxid, a name, a nick and a photo value, each with
 * a getter and setter, plus a toString that prints all four.
 */
package com.dalvovio.platform.model.bean;

public class UserInfo {
	// 在JavaBean中，人们约定第一个字母小写
		private String hxid;// 环信username 保存到数据库中
		private String name;// 名称 保存到数据库中
		private String nick;
		private String photo;


		public UserInfo() {
			super();
		}

		public String getHxid() {
			return hxid;
		}

		public String getName() {
			return name;
		}

		public String getNick() {
			return nick;
		}



		public String getPhoto() {
			return photo;
		}





		public void setHxid(String hxid) {
			this.hxid = hxid;

		}


		public void setName(String name) {
			this.name = name;
		}



		public void setNick(String nick) {
			this.nick = nick;
		}



		public void setPhoto(String photo) {
			this.photo = photo;
		}





		@Override
		public String toString() {
			return "UserInfo{" +
					"name='" + name + '\'' +
					", hxid='" + hxid + '\'' +
					", nick='" + nick + '\'' +
					", photo='" + photo + '\'' +
					'}';
		}

		/**
		 * Nick starts as a copy of name, so new UserInfo("a1", "Lee") gives nick "Lee" and a null
		 * photo.
		 */
		public UserInfo(String hxid, String name) {
			this.hxid = hxid;
			this.name = name;
			this.nick= name;
		}
		public UserInfo(String hxid, String name, String photo) {
			this.hxid = hxid;
			this.name = name;
			this.nick= name;
			this.photo = photo;
		}

		/**
		 * Only hxid is set; name, nick and photo stay null.
		 */
		public UserInfo(String hxid) {
			this.hxid = hxid;

		}

	}
