/*
 * Saves three books through the Spring DAO, pages the Book table two rows per page with MysqlPage,
 * maps page one's rows into Book objects with DataBaseUtil, and prints them as JSON.
 */
package example;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.gz.util.AnnotationUtils;
import com.gz.util.Book;
import com.gz.util.DataBaseUtil;
import com.gz.util.GzJson;
import com.gz.util.MysqlPage;

// 示例：调用方保存三条记录，MySQL 分页（H2 内存库代替），第 1 页封装成对象并转 json
public class Example {
	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
		AnnotationUtils dao = ctx.getBean(AnnotationUtils.class);
		for (int i = 1; i <= 3; i++) {
			Book book = new Book();
			book.setTitle("book" + i);
			book.setPrice(i * 10.5);
			dao.sava(book);
		}
		Connection conn = ctx.getBean(DataSource.class).getConnection();
		// If these three are the only rows, two per page gives two pages, and page one holds two
		// books.
		MysqlPage page = new MysqlPage("Book", 2, conn);
		System.out.println("rows: " + page.getRowCount() + ", pages: " + page.getPageCount());
		List<Book> books = new ArrayList<Book>();
		ResultSet rs = page.getResultSet(1);
		while (rs.next()) {
			// A fresh Book is passed for each row, so every list entry is a separate object.
			books.add(new DataBaseUtil<Book>().getObject(rs, new Book()));
		}
		System.out.println(new GzJson().getJsonList(books));
		conn.close();
		ctx.close();
	}
}
