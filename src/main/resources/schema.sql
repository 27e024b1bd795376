CREATE TABLE IF NOT EXISTS user (
	id INT AUTO_INCREMENT PRIMARY KEY,
	age INT,
	city VARCHAR(255),
	country VARCHAR(255),
	job VARCHAR(255),
	opinion VARCHAR(255),
	people INT,
	sex VARCHAR(255),
	status VARCHAR(255),
	typedishwasher VARCHAR(255),
	useweek INT,
	time DATE
);

CREATE TABLE IF NOT EXISTS programdata (
	id_user INT,
	f_load VARCHAR(255),
	program VARCHAR(255),
	soil VARCHAR(255),
	type VARCHAR(255),
	f_use INT
);
