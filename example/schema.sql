CREATE TABLE t_user (
	id INTEGER PRIMARY KEY,
	user_name VARCHAR(50) NOT NULL,
	email VARCHAR(100)
);
CREATE TABLE t_order_item (
	id INTEGER PRIMARY KEY,
	user_id INTEGER NOT NULL,
	total_price DECIMAL(10, 2),
	created_at DATETIME
);
